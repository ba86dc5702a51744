// Stand-in for the ProcessLifecycleOwner ReportFragment initialization listener (held only).
package unnamed;

public final class ActivityInitializationListener {
    public final ProcessLifecycleOwner owner;

    public ActivityInitializationListener(ProcessLifecycleOwner owner, byte kind) {
        this.owner = owner;
    }
}
