// Stand-in for a composable kotlin Function2 (composer, changed flags).
package unnamed;

public interface Content {
  Object invoke(Object composer, Object changed);
}
