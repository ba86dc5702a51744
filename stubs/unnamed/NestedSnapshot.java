// Stand-in for androidx.compose.runtime.snapshots.NestedMutableSnapshot.
package unnamed;

public class NestedSnapshot extends Snapshot {
  public long threadId = SnapshotIdGen.currentId();
  public Callback readObserver;

  public NestedSnapshot(Callback readObserver) {
    this.readObserver = readObserver;
  }
}
