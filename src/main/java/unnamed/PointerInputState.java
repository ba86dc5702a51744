/*
 * Interface reporting an active flag and a current mk1 value.
 */
package unnamed;

public interface PointerInputState {
	boolean isActive();

	mk1 getValue();
}
