/*
 * Closing camera state that carries an optional error code and compares by that code alone.
 */
package unnamed;

public final class CameraStateClosing extends CameraStateInfo {
  public final CameraErrorCode error;

  public CameraStateClosing(CameraErrorCode error) {
    this.error = error;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof CameraStateClosing)) {
      return false;
    }
    CameraStateClosing other = (CameraStateClosing) obj;
    if (!TargetUtilsKt.safeEquals(this.error, other.error)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    CameraErrorCode error = this.error;
    // A null error hashes to 0; otherwise only the error's numeric code feeds the hash, so two
    // states with equal codes hash alike.
    if (error == null) {
      return 0;
    } else {
      return Integer.hashCode(error.code);
    }
  }

  @Override
  public final String toString() {
    return "CameraStateClosing(cameraErrorCode=" + this.error + ")";
  }
}
