// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal (default value from a factory).
package unnamed;

public class CompositionLocal {
  private final ActionCallback factory;
  private Object defaultValue;
  private boolean computed;

  public CompositionLocal(ActionCallback factory) {
    this.factory = factory;
  }

  public final ProvidedValue provides(Object value) {
    return new ProvidedValue(this, value);
  }

  final Object defaultValue() {
    if (!computed) {
      // A null factory yields null here, while Compose's provided locals always take a default
      // factory.
      defaultValue = factory == null ? null : factory.run();
      computed = true;
    }
    return defaultValue;
  }
}
