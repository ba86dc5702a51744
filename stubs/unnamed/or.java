// Stand-in for an unidentified library response type (held by CallbackPair).
package unnamed;

public class or {
}
