// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope (nothing is drawn).
package unnamed;

public interface Position {
  float toPx(float dp);

  default void drawSized(DrawStyle style, float width, float height, float offset) {
  }

  static void drawWith(Position scope, DrawStyle style, Object value) {
  }

  static void drawRounded(Position scope, DrawStyle style, float width, float height) {
  }

  static void drawOutline(Position scope, Outline outline, Brush brush, float alpha, Object style, int defaults) {
  }

  static void drawRect(Position scope, Brush brush, long topLeft, long size, float alpha, Object style, int defaults) {
  }

  static void drawCircle(Position scope, long color, float radius, long center, DrawStyle style, int defaults) {
  }
}
