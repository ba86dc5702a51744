// Stand-in for Compose/coroutine singletons merged by R8: Alignment.TopStart, structuralEqualityPolicy, Job.Key, MonotonicFrameClock.Key.
package unnamed;

public final class Constants {
  public static final Object TOP_START = new Object();
  public static final Object STATE_POLICY = new Object();
  public static final Object JOB_KEY = new Object();
  public static final Object FRAME_CLOCK_KEY = new Object();
}
