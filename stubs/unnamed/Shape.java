// Stand-in for a Compose cached-outline holder (its outline).
package unnamed;

public class Shape {
  public Outline outline;
}
