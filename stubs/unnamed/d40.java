// Stand-in for an unidentified Compose parameter type.
package unnamed;

public class d40 {
}
