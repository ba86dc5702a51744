// Stand-in for an unidentified library state value (type only).
package unnamed;

public class vs0 {
}
