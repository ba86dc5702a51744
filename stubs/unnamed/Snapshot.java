// Stand-in for androidx.compose.runtime.snapshots.Snapshot (no isolation: only which snapshot is current).
package unnamed;

public class Snapshot {
  public Snapshot takeNestedSnapshot(Callback readObserver) {
    return new NestedSnapshot(readObserver);
  }

  public Snapshot makeCurrent() {
    Snapshot previous = (Snapshot) Snapshots.currentSnapshot.get();
    Snapshots.currentSnapshot.set(this);
    return previous;
  }

  /**
   * Does nothing, where Compose marks the snapshot disposed.
   */
  public void dispose() {
  }

  public static void restoreCurrent(Snapshot snapshot) {
    Snapshots.currentSnapshot.set(snapshot);
  }
}
