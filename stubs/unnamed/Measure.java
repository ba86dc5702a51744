// Stand-in for a Compose combinable measure value.
package unnamed;

public interface Measure {
  Measure combine(Measure other);
}
