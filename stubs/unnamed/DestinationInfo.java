// Stand-in for androidx.navigation NavDestinationImpl (the destination id).
package unnamed;

public final class DestinationInfo {
    public int id;
}
