// Stand-in for androidx.compose.runtime.snapshots.TransparentObserverMutableSnapshot.
package unnamed;

public class TransparentSnapshot extends Snapshot {
  public final GlobalSnapshot parent;
  public long threadId = SnapshotIdGen.currentId();
  public Callback readObserver;
  public Callback writeObserver;

  public TransparentSnapshot(GlobalSnapshot parent, Callback readObserver, Callback writeObserver, boolean merge, boolean ownsParent) {
    // merge and ownsParent are ignored, unlike Compose, which merges parent observers when asked.
    this.parent = parent;
    this.readObserver = readObserver;
    this.writeObserver = writeObserver;
  }
}
