// Stand-in for material3 SwitchColors/thumb state.
package unnamed;

public class xf2 {
}
