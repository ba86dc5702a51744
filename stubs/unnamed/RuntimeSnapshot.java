// Stand-in for a Compose runtime snapshot type (return type only).
package unnamed;

public class RuntimeSnapshot {
}
