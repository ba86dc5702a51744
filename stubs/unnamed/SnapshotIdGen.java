// Stand-in for the Compose runtime current-thread id helper.
package unnamed;

public final class SnapshotIdGen {
  public static long currentId() {
    return Thread.currentThread().getId();
  }
}
