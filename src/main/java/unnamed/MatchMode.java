/*
 * Two matching modes, declared in the order AT_LEAST, then EXACT.
 */
package unnamed;

public enum MatchMode {
    AT_LEAST, EXACT;
}
