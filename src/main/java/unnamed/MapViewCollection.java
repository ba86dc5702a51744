package unnamed;

import java.util.Iterator;
import java.util.Map;

/** View over a map: kind 0 shows its entries, any other kind its keys. */
public final class MapViewCollection extends j0 {
  /**
   * 0 selects the entry view; any other value selects the key view.
   */
  public final byte kind;
  public final ps1 map;

  public MapViewCollection(ps1 map, byte kind) {
    super(0);
    this.kind = kind;
    this.map = map;
  }

  @Override
  public final int a() {
    byte kind = this.kind;
    ps1 hashmap = this.map;
    switch (kind) {
      case 0:
        // Both views report the map's own size.
        return hashmap.X;
      default:
        return hashmap.X;
    }
  }

  @Override
  public final boolean add(Object obj) {
    // Both views are read-only for additions; removal and clear go through to the map.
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
    byte kind = this.kind;
    ps1 hashmap = this.map;
    switch (kind) {
      case 0:
        hashmap.clear();
        return;
      default:
        hashmap.clear();
        return;
    }
  }

  @Override
  public final boolean contains(Object obj) {
    switch (this.kind) {
      case 0:
        if (obj instanceof Map.Entry) {
          Map.Entry entry = (Map.Entry) obj;
          Object key = entry.getKey();
          ps1 hashmap = this.map;
          Object value = hashmap.get(key);
          // A stored non-null value must equal the entry's value.
          if (value != null) {
            return value.equals(entry.getValue());
          }
          // A null value counts only when the key is really present, so a missing key is not taken
          // for a null mapping.
          if (entry.getValue() == null && hashmap.containsKey(entry.getKey())) {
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
    byte kind = this.kind;
    ps1 hashmap = this.map;
    switch (kind) {
      case 0:
        return new vs1(hashmap);
      default:
        {
          // The key iterator gets eight fresh node objects to walk the map.
          xs2[] nodes = new xs2[8];
          for (int i = 0; i < 8; i++) {
            nodes[i] = new ys2((byte) 1);
          }
          return new ws1(hashmap, nodes);
        }
    }
  }

  @Override
  public final boolean remove(Object obj) {
    byte kind = this.kind;
    boolean result = false;
    switch (kind) {
      case 0:
        if (obj instanceof Map.Entry) {
          Map.Entry entry = (Map.Entry) obj;
          Object key = entry.getKey();
          Object value = entry.getValue();
          // Removes only when the key still maps to exactly this value.
          result = this.map.remove(key, value);
        }
        return result;
      default:
        {
          ps1 hashmap = this.map;
          // Checking the key first lets the method report whether anything was removed.
          if (hashmap.containsKey(obj)) {
            hashmap.remove(obj);
            result = true;
          }
          return result;
        }
    }
  }
}
