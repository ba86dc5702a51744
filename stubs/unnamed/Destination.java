// Stand-in for androidx.navigation.NavDestination.
package unnamed;

public class Destination {
    public static final int MARKER = 0;
    public final DestinationInfo info = new DestinationInfo();
    public DestinationGraph parent;
}
