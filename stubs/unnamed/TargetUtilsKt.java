// Stand-in for R8-merged Kotlin/Compose top-level helpers (Intrinsics.areEqual, LayoutNode/coordinator lookups, M3 Button).
package unnamed;

import java.util.Objects;

public final class TargetUtilsKt {
  public static final Object defaultIcon = "default";

  public static boolean safeEquals(Object a, Object b) {
    return Objects.equals(a, b);
  }

  public static int compareChars(int a, int b) {
    return Integer.compare(a, b);
  }

  public static boolean areEqual(Object a, Object b) {
    return Objects.equals(a, b);
  }

  public static void throwUninitialized(String name) {
    throw new IllegalStateException("lateinit property " + name + " has not been initialized");
  }

  public static Canvas requireLayoutNode(Object node) {
    return new Canvas();
  }

  /**
   * Returns a new coordinator on every call, unlike Compose, which returns the node's own.
   */
  public static NodeCoordinator requireCoordinator(Node node, int kind) {
    return new NodeCoordinator();
  }

  public static Object requireOwner(Object node) {
    return new AndroidOwnerView();
  }

  /**
   * Adds nothing, unlike Compose, which pushes the node's children onto the vector.
   */
  public static void addChildren(ObjectVector vector, Node node) {
  }

  public static Node popOrNull(ObjectVector vector) {
    return vector == null || vector.size == 0 ? null : (Node) vector.removeAt(vector.size - 1);
  }

  /** M3 Button: runs its content (a RowScope lambda). */
  public static void button(ActionCallback onClick, Modifier modifier, boolean enabled, Object shape, Object colors,
      Object elevation, Object border, Object content, Composer composer, int changed, int mask) {
    composer.clicks.add(onClick);
    ((TernaryFunction) content).invoke(RowScopeInstance.INSTANCE, composer, 6);
  }

  /** The pairing steps in a row; those still ahead in the secondary colour. */
  public static void stepIndicator(int step, java.util.List labels, Composer composer, int changed) {
    long ahead = ((ColorScheme) composer.consume(ColorLocals.LOCAL_COLORS)).secondaryText;
    for (int i = 0; i < labels.size(); i++) {
      Texts.text((String) labels.get(i), null, i > step ? ahead : 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
    }
  }

  /** A card holding one section: runs its content. */
  public static void sectionCard(Modifier modifier, Object content, Composer composer, int changed) {
    ((TernaryFunction) content).invoke(null, composer, 6);
  }

  /** A round avatar of size dp showing the first letter of name. */
  public static void avatar(String name, float size, boolean outlined, Composer composer, int changed, int defaults) {
    String initial = name.isEmpty() ? "" : name.substring(0, name.offsetByCodePoints(0, 1)).toUpperCase();
    Texts.text(initial, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
  }
}
