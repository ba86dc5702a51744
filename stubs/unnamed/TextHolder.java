// Stand-in for a foundation holder of an annotated text value.
package unnamed;

public class TextHolder {
  public Object value;
}
