// Stand-in for the Kotlin stdlib throw helpers (error, require, NoWhenBranchMatchedException).
package unnamed;

public final class Preconditions {
    private Preconditions() {
    }

    /**
     * Throws IllegalStateException here, where Kotlin throws NoWhenBranchMatchedException.
     */
    public static void noWhenBranchMatched() {
        throw new IllegalStateException("no when branch matched");
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalStateWith(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
