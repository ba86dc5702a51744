// Stand-in for androidx.compose.runtime.snapshots.SnapshotKt (current snapshot per thread, observer merging).
package unnamed;

public final class Snapshots {
  public static final ThreadLocal<Snapshot> currentSnapshot = new ThreadLocal<>();

  /**
   * Ignores merge, where Compose drops the parent observer when merge is false.
   */
  public static Callback mergedReadObserver(Callback observer, Callback parent, boolean merge) {
    if (observer == null || parent == null || observer == parent) {
      return observer != null ? observer : parent;
    }
    return value -> {
      observer.invoke(value);
      return parent.invoke(value);
    };
  }

  public static Snapshot createTransparentSnapshot(Snapshot previous, Callback readObserver, boolean ownsPrevious) {
    return new TransparentSnapshot(previous instanceof GlobalSnapshot ? (GlobalSnapshot) previous : null, readObserver, null, false, ownsPrevious);
  }
}
