// Stand-in for an unidentified library pointer value (type only).
package unnamed;

public class mk1 {
}
