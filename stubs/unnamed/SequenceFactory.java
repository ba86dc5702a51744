// Stand-in for kotlin.sequences generateSequence(seed, next): stops at null.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SequenceFactory {
    private SequenceFactory() {
    }

    /**
     * Builds the whole list eagerly, unlike Kotlin's lazy sequence.
     */
    public static Iterable generate(Object seed, Callback next) {
        List items = new ArrayList();
        for (Object item = seed; item != null; item = next.invoke(item)) {
            items.add(item);
        }
        return items;
    }
}
