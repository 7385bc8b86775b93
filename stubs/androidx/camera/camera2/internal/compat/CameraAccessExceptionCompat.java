// Stand-in for CameraX camera2's CameraAccessExceptionCompat (Google Maven only): the checked
// exception compat camera calls declare; wraps the platform CameraAccessException.
package androidx.camera.camera2.internal.compat;

public class CameraAccessExceptionCompat extends Exception {
    public CameraAccessExceptionCompat(Throwable cause) {
        super(cause);
    }
}
