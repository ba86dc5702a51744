// Stand-in for androidx.lifecycle.Lifecycle.Event.
package unnamed;

public enum c81 {
    ON_CREATE, ON_RESUME
}
