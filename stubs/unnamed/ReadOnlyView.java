// Stand-in for androidx.collection.ObjectList.asList (a read-only list view).
package unnamed;

import java.util.AbstractList;

public final class ReadOnlyView extends AbstractList<Object> {
  public final ObjectList list;

  public ReadOnlyView(ObjectList list, byte kind) {
    this.list = list;
  }

  @Override
  public Object get(int index) {
    if (index < 0 || index >= list.size) {
      throw new IndexOutOfBoundsException(String.valueOf(index));
    }
    return list.content[index];
  }

  @Override
  public int size() {
    return list.size;
  }
}
