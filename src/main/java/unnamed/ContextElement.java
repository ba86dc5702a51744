package unnamed;

/**
 * Base for a context element that is identified by its key.
 */
public abstract class ContextElement implements TaskContextElement {

  public final TaskContextKey key;

  public ContextElement(TaskContextKey key) {

    this.key = key;
  }

  @Override
  public final TaskContextKey getKey() {return this.key;}

  @Override
  public final CoroutineContext plusContext(CoroutineContext context) {
      return ContextOps.plus(this, context);
  }

  @Override public CoroutineContext minusKeyContext(TaskContextKey key) {
      return ContextOps.minusKey(this, key);
  }

  @Override public final Object fold(PairFunction operation, Object initial) {
      return operation.invoke(initial, this);
  }

  /**
   * Delegates to findElement for the key.
   */
  @Override public TaskContextElement getElement(TaskContextKey key) {
      return ContextOps.findElement(this, key);
  }
}
