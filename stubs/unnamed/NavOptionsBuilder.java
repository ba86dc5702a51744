// Stand-in for androidx.navigation.NavOptionsBuilder.
package unnamed;

public final class NavOptionsBuilder {
    public String popUpToRoute;
    public ValueHolder popUpTo = new ValueHolder();
    public boolean inclusive;
    public boolean saveState;
    public int popUpToId = -1;
}
