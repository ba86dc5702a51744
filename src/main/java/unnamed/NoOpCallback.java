/*
 * Declares a Reference implementation with no members of its own.
 */
package unnamed;

public final class NoOpCallback implements Reference {
}
