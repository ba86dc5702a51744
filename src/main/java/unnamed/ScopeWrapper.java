package unnamed;

public final class ScopeWrapper extends ScopeBase {
    /**
     * Set once in the constructor and never reassigned.
     */
    public final StoredPage scope;

    public ScopeWrapper(StoredPage scope) {
        this.scope = scope;
    }
}
