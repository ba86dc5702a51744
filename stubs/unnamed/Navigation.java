// Stand-in for androidx.navigation.NavController (its state).
package unnamed;

public final class Navigation {
    public final NavigationState state = new NavigationState();
}
