// Stand-in for kotlinx.coroutines BuildersKt.launch$default; no coroutine engine runs here.
package unnamed;

public final class Dispatcher {
    private Dispatcher() {
    }

    /**
     * Never runs block, unlike kotlinx launch.
     */
    public static void launch(CoroutineScope scope, Object context, CoroutineStart start, Object block, int defaults) {
    }
}
