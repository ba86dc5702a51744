// Stand-in for androidx.tracing.Trace.isEnabled (API 29+).
package unnamed;

public final class TraceCompat {
    private TraceCompat() {
    }

    public static boolean isEnabled() {
        // Calls android.os.Trace.isEnabled directly, with no pre-API-29 fallback, unlike
        // androidx.tracing.
        return android.os.Trace.isEnabled();
    }
}
