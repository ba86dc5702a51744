// Stand-in for the saveable-state-holder factory lambda.
package unnamed;

public final class Factories {
  public static final Object HOLDER_FACTORY = new Object();
}
