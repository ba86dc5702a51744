// Stand-in for androidx.navigation.NavGraph (its start destination).
package unnamed;

public class DestinationGraph extends Destination {
    public static final int MARKER = 0;
    public Destination startDestination;
}
