/*
 * Abstract base that implements k50 and declares no members of its own.
 */
package unnamed;

public abstract class AbstractDataSource implements k50 {}
