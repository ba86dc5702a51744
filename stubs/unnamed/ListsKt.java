// Stand-in for kotlin.collections CollectionsKt list factories and kotlinx.coroutines CoroutineScopeKt.cancel.
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ListsKt {
    private ListsKt() {
    }

    public static List listOf(Object... elements) {
        return Collections.unmodifiableList(Arrays.asList(elements));
    }

    public static List singletonList(Object element) {
        return Collections.singletonList(element);
    }

    public static MutableListBuilder createListBuilder() {
        return new MutableListBuilder();
    }

    public static MutableListBuilder build(MutableListBuilder builder) {
        return builder;
    }

    /**
     * Does nothing here; kotlinx.coroutines cancels the scope's Job.
     */
    public static void cancel(CoroutineScope scope, Object cause) {
    }
}
