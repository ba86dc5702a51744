// Stand-in for androidx.collection.ScatterSet (its raw key and control-byte arrays).
package unnamed;

public class ObjectSet {
  public Object[] keys;
  public long[] controls;
}
