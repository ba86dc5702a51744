// Stand-in for androidx.collection.MutableObjectIntMap keyed by class.
package unnamed;

import java.util.Arrays;

public final class ClassIntMap {
  public Class[] keys = new Class[8];
  public int[] values = new int[8];
  public int size;

  /**
   * This is a linear scan by reference here, where androidx.collection hashes the key.
   */
  public int indexOf(Class key) {
    for (int i = 0; i < size; i++) {
      if (keys[i] == key) {
        return i;
      }
    }
    return -1;
  }

  public void put(int value, Class key) {
    int index = indexOf(key);
    if (index < 0) {
      if (size == keys.length) {
        keys = Arrays.copyOf(keys, size * 2);
        values = Arrays.copyOf(values, size * 2);
      }
      index = size++;
      keys[index] = key;
    }
    values[index] = value;
  }
}
