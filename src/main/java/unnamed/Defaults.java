/*
 * Holds a zero mode constant and creates an IntHolder on class load.
 */
package unnamed;

public abstract class Defaults {


public static final int DEFAULT_MODE = 0;
static {
	new IntHolder(0);
}


}
