// Stand-in for androidx.navigation.NavDestination.
package unnamed;

public class Destination {
    public final DestinationInfo info = new DestinationInfo();
    public DestinationGraph parent;
}
