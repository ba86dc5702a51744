// Stand-in for a library holder of a suspended continuation.
package unnamed;

public final class ContinuationHolder {
    public Continuation continuation;
}
