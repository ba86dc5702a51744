// Stand-in for the foundation text-context-menu component collector (items and filter predicates).
package unnamed;

public final class FilterRegistry {
  public final ObjectList items = new ObjectList();
  public final ObjectList predicates = new ObjectList();
}
