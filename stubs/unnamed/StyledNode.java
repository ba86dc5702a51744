// Stand-in for a Compose draw node holding the value it draws.
package unnamed;

public class StyledNode {
  public Object value;
}
