// Stand-in for an unidentified library value type (cast target only).
package unnamed;

public class wq {
}
