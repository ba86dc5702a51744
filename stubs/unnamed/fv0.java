// Stand-in for an unidentified Compose step type (array element only).
package unnamed;

public class fv0 {
}
