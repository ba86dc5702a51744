// Stand-in for the ProcessLifecycleOwner ReportFragment initialization listener (held only).
package unnamed;

public final class ew0 {
    public final ProcessLifecycleOwner owner;

    public ew0(ProcessLifecycleOwner owner, byte kind) {
        this.owner = owner;
    }
}
