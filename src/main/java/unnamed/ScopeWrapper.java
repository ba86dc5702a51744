/*
 * Scope subclass that holds one StoredPage given at construction.
 */
package unnamed;

public final class ScopeWrapper extends ScopeBase {
    public final StoredPage page;

    public ScopeWrapper(StoredPage page) {
        this.page = page;
    }
}
