/*
 * Pairs a camera state with an optional error, which the one-argument constructor leaves null.
 * States must be the same instance to be equal, errors are compared through safeEquals, and the
 * hash combines both.
 */
package unnamed;

public final class CombinedCameraState {
    public final CameraState state;
    public final CameraError error;

    public CombinedCameraState(CameraState state, CameraError error) {
        this.state = state;
        this.error = error;
    }

    public CombinedCameraState(CameraState state) {
        this(state, null);
    }

    @Override
    public final String toString() {
        return "CombinedCameraState(state=" + this.state + ", error=" + this.error + ')';
    }

    @Override
    public final int hashCode() {
        // The hash is the state hash times 31 plus the error hash, or plus 0 when error is null,
        // so an error-free state hashes to state.hashCode() * 31.
        int stateHash = this.state.hashCode() * 31;
        CameraError error = this.error;
        return stateHash + (error == null ? 0 : error.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CombinedCameraState)) {
            return false;
        } else {
            CombinedCameraState that = (CombinedCameraState) other;
            // States are compared by identity, so two distinct but equal-looking state objects
            // never match.
            if (this.state != that.state) {
                return false;
            } else {
                return TargetUtilsKt.safeEquals(this.error, that.error);
            }
        }
    }
}
