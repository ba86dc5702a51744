// Stand-in for androidx.compose.ui.graphics.Canvas.
package unnamed;

public class GraphicsCanvas {
}
