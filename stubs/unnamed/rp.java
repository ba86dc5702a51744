// Stand-in for an unidentified library request type (held by CallbackPair).
package unnamed;

public class rp {
}
