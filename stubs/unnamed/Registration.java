// Stand-in for a Compose DisposableEffect registration (registry and registered flag).
package unnamed;

public class Registration {
  public final Registry registry = new Registry();
  public final MutableState registered = new RememberedState(Boolean.FALSE, null);

  /** The registrants. */
  public static final class Registry {
    public final java.util.ArrayList<Registrant> registrants = new java.util.ArrayList<>();

    public void register(Registrant registrant) {
      registrants.add(registrant);
    }
  }
}
