// Stand-in for androidx.lifecycle.HasDefaultViewModelProviderFactory (getDefaultViewModelCreationExtras).
package unnamed;

public interface ScopeOwner extends ScopeProvider {
    ScopeResolved getScope();
}
