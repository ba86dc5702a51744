/*
 * Defines an abstract list whose edit operations (append, insert, remove, replace, conditional
 * removal) each return an AbstractImmutableList instead of returning nothing. Subclasses supply
 * indexOf, listIterator(int), the edits and a builder. This class derives membership tests,
 * iteration and range views from those members. Bulk appends go through the builder.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class AbstractImmutableList extends PersistentListBase {
    public abstract AbstractImmutableList append(Object element);

    public abstract AbstractImmutableList insertAt(int index, Object element);

    public abstract AbstractImmutableList removeAt(int index);

    public abstract ListBuilder builder();

    public abstract AbstractImmutableList removeMatching(Callback condition);

    public abstract AbstractImmutableList replaceAt(int index, Object element);

    @Override // java.util.List
    public final boolean contains(Object obj) {
        // Depends on indexOf returning -1 for an absent element, so equality follows whatever
        // indexOf uses.
        return indexOf(obj) != -1;
    }

    @Override // java.util.List
    public final boolean containsAll(Collection collection) {
        Iterable iterable = collection;
        // An empty collection yields true at once. Otherwise each element costs one indexOf scan,
        // and the first miss returns false.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                if (!contains(it.next())) {
                    return false;
                }
            }
        }
        return true;
    }

    public AbstractImmutableList appendAll(Collection collection) {
        // The result comes from build() after the collection's elements are added to the builder
        // that builder() returns.
        ListBuilder builder = builder();
        builder.addAll(collection);
        return builder.build();
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final List subList(int fromIndex, int toIndex) {
        // Wraps this list and the two bounds in a SubList instead of copying elements.
        return new SubList(this, fromIndex, toIndex);
    }

    public AbstractImmutableList() {
        super(0);
    }
}
