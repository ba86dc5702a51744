/*
 * Holds the outcome of opening a camera as a camera state and an error code, either of which may
 * be null. A constructor bit mask can force either one to null, and equals, hashCode and toString
 * are built from the two fields.
 */
package unnamed;

public final class CameraOpenResult {
    public final CameraStateInfo cameraState;
    public final CameraErrorCode errorCode;

    /**
     * omittedMask is a bit mask of omitted arguments. Bit 0x1 replaces state with null and bit 0x2
     * replaces code with null, so omittedMask = 3 yields both null.
     */
    public CameraOpenResult(final CameraStateInfo state, final CameraErrorCode code, final int omittedMask) {
        CameraStateInfo cameraState = state;
        if ((omittedMask & 0x1) != 0x0) {
            cameraState = null;
        }
        CameraErrorCode errorCode = code;
        if ((omittedMask & 0x2) != 0x0) {
            errorCode = null;
        }
        this.cameraState = cameraState;
        this.errorCode = errorCode;
    }

    @Override
    public final int hashCode() {
        final CameraStateInfo cameraState = this.cameraState;
        // A null state contributes 0 to the hash, the same as a null error code.
        int stateHash;
        if (cameraState == null) {
            stateHash = 0;
        }
        else {
            stateHash = cameraState.hashCode();
        }
        final CameraErrorCode errorCode = this.errorCode;
        int errorHash;
        if (errorCode != null) {
            // Only the numeric code of the error enters the hash; with a null state and code 5 the
            // result is 0 * 31 + 5 = 5.
            errorHash = Integer.hashCode(errorCode.code);
        }
        else {
            errorHash = 0;
        }
        return stateHash * 31 + errorHash;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CameraOpenResult)) {
            return false;
        }
        final CameraOpenResult cameraOpenResult = (CameraOpenResult)o;
        return TargetUtilsKt.areEqual(this.cameraState, cameraOpenResult.cameraState) && TargetUtilsKt.areEqual(this.errorCode, cameraOpenResult.errorCode);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        // The printed label is OpenCameraResult, not the class name, so log searches must use that
        // text.
        sb.append("OpenCameraResult(cameraState=");
        sb.append(this.cameraState);
        sb.append(", errorCode=");
        sb.append(this.errorCode);
        sb.append(")");
        return sb.toString();
    }
}
