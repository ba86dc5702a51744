// Stand-in for androidx.collection.MutableObjectList.
package unnamed;

import java.util.Arrays;

public final class ObjectList {
  public Object[] content = new Object[16];
  public int size;
  public ReadOnlyView readOnlyView;

  public void add(Object value) {
    if (size == content.length) {
      content = Arrays.copyOf(content, size * 2);
    }
    content[size++] = value;
  }

  public boolean isEmpty() {
    return size == 0;
  }

  public Object removeAt(int index) {
    Object removed = content[index];
    System.arraycopy(content, index + 1, content, index, size - index - 1);
    content[--size] = null;
    return removed;
  }
}
