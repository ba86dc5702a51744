package unnamed;

import java.util.Comparator;

/**
 * Orders the recipient picker: contacts by name (kind 15) and groups by name (kind 16), ignoring case.
 */
public final class ListComparator implements Comparator {
    public final byte kind;

    public ListComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        if (kind == 15) {
            return String.CASE_INSENSITIVE_ORDER.compare(((CacheEntry) a).id, ((CacheEntry) b).id);
        }
        return String.CASE_INSENSITIVE_ORDER.compare(((StoredPage) a).name, ((StoredPage) b).name);
    }
}
