/* Stand-in for CameraX (androidx.camera, served only as AARs): the members this app calls; cameras come from the platform's CameraManager. */
package androidx.camera.core.impl;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import java.util.LinkedHashSet;

/** The cameras of the device, as CameraManager lists them. */
public final class CameraRepository {
    private final Context context;

    public CameraRepository(Context context) {
        this.context = context;
    }

    public LinkedHashSet<CameraInternal> getCameras() {
        LinkedHashSet<CameraInternal> cameras = new LinkedHashSet<>();
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        if (manager != null) {
            try {
                for (String id : manager.getCameraIdList()) {
                    Integer facing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                    cameras.add(new CameraInternal(id, facing == null ? -1 : facing));
                }
            } catch (CameraAccessException e) {
                throw new IllegalStateException("Cannot list the cameras", e);
            }
        }
        return cameras;
    }
}
