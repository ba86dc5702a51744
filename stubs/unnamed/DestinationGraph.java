// Stand-in for androidx.navigation.NavGraph (its start destination).
package unnamed;

public class DestinationGraph extends Destination {
    public Destination startDestination;
}
