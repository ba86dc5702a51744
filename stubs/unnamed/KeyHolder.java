// Stand-in for a camera2 characteristics key holder (type only).
package unnamed;

public final class KeyHolder {
}
