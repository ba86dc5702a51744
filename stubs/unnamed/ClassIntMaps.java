// Stand-in for androidx.collection ObjectIntMapKt (the empty map).
package unnamed;

public final class ClassIntMaps {
  public static final ClassIntMap EMPTY = new ClassIntMap();
}
