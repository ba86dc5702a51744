// Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistry.
package unnamed;

public class StateRegistry {
}
