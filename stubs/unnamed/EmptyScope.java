// Stand-in for androidx.lifecycle.viewmodel.CreationExtras.Empty.
package unnamed;

public final class EmptyScope extends ScopeResolved {
    public static final EmptyScope INSTANCE = new EmptyScope();

    private EmptyScope() {
    }
}
