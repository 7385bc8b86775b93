// Stand-in for CameraX camera2's CameraManagerCompat (Google Maven only): reads a camera's
// characteristics through the platform CameraManager.
package androidx.camera.camera2.internal.compat;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

public final class CameraManagerCompat {
    private final CameraManager manager;

    private CameraManagerCompat(CameraManager manager) {
        this.manager = manager;
    }

    public static CameraManagerCompat from(Context context) {
        return new CameraManagerCompat((CameraManager) context.getSystemService(Context.CAMERA_SERVICE));
    }

    /**
     * Every call builds a new wrapper from the manager, while the library caches one per camera
     * id.
     */
    public CameraCharacteristicsCompat getCameraCharacteristicsCompat(String cameraId) throws CameraAccessExceptionCompat {
        try {
            return new CameraCharacteristicsCompat(manager.getCameraCharacteristics(cameraId));
        } catch (CameraAccessException e) {
            throw new CameraAccessExceptionCompat(e);
        }
    }
}
