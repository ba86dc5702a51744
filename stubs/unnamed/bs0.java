// Stand-in for an unidentified library marker interface.
package unnamed;

public interface bs0 {
}
