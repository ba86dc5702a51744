// Stand-in for the foundation text-context-menu traversal lambdas (collect a node's items; apply the filter adder).
package unnamed;

public final class FilterHandler {
  public final Object first;
  public final Object second;

  public FilterHandler(FilterRegistry registry, byte kind) {
    this.first = registry;
    this.second = null;
  }

  public FilterHandler(FilterHandler collect, FunctionReference addFilter) {
    this.first = collect;
    this.second = addFilter;
  }
}
