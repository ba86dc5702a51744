/*
 * Mutable set view backed by a PersistentHashMapBuilder: size, clear, contains, remove and
 * iteration all go straight to the map, while add always throws. The kind byte chosen at
 * construction picks entry or key behaviour inside each method.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

/** View over a map: kind 0 shows its entries, any other kind its keys. */
public final class MapViewCollection extends AbstractMutableSet {
  public final byte kind;
  public final PersistentHashMapBuilder map;

  public MapViewCollection(PersistentHashMapBuilder map, byte kind) {
    super(0);
    this.kind = kind;
    this.map = map;
  }

  @Override
  public final int getSize() {
    switch (kind) {
      case 0:
        return map.size;
      default:
        return map.size;
    }
  }

  @Override
  public final boolean add(Object obj) {
    // Adding is refused in both modes; entries can only enter through the map itself.
    switch (this.kind) {
      case 0:
        {
          Map.Entry entry = (Map.Entry) obj;
          throw new UnsupportedOperationException();
        }
      default:
        throw new UnsupportedOperationException();
    }
  }

  @Override
  public final void clear() {
    switch (kind) {
      case 0:
        map.clear();
        return;
      default:
        map.clear();
        return;
    }
  }

  @Override
  public final boolean contains(Object obj) {
    switch (this.kind) {
      case 0:
        // An entry matches when the map's value for its key equals the entry's value; a null entry
        // value matches only if the key is present, e.g. (k, null) is found when k maps to null.
        if (obj instanceof Map.Entry) {
          Map.Entry entry = (Map.Entry) obj;
          Object key = entry.getKey();
          Object value = map.get(key);
          if (value != null) {
            return value.equals(entry.getValue());
          }
          if (entry.getValue() == null && map.containsKey(entry.getKey())) {
            return true;
          }
        }
        return false;
      default:
        return this.map.containsKey(obj);
    }
  }

  @Override
  public final Iterator iterator() {
    switch (kind) {
      case 0:
        return new PersistentHashMapBuilderEntriesIterator(map);
      default:
        {
          // The key iterator gets a path of eight fresh node iterators to walk the map.
          TrieNodeBaseIterator[] path = new TrieNodeBaseIterator[8];
          for (int i = 0; i < 8; i++) {
            path[i] = new TrieNodeKeysIterator((byte) 1);
          }
          return new PersistentHashMapBuilderKeysIterator(map, path);
        }
    }
  }

  @Override
  public final boolean remove(Object obj) {
    boolean result = false;
    switch (kind) {
      case 0:
        if (obj instanceof Map.Entry) {
          Map.Entry entry = (Map.Entry) obj;
          Object key = entry.getKey();
          Object value = entry.getValue();
          // Entry removal goes through map.remove(key, value), so only a matching key and value
          // pair is removed.
          result = this.map.remove(key, value);
        }
        return result;
      default:
        {
          // Key removal checks membership first, so the result is true exactly when the key
          // existed, even if its value is null.
          if (map.containsKey(obj)) {
            map.remove(obj);
            result = true;
          }
          return result;
        }
    }
  }
}
