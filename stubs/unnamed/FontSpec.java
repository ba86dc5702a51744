// Stand-in for the default span style of the foundation text annotator.
package unnamed;

public final class FontSpec {
  public static final Object DEFAULT = new Object();
}
