// Stand-in for a Compose posted runnable.
package unnamed;

public class PendingRunnable implements Runnable {
  @Override
  public void run() {
  }
}
