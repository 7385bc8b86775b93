/* Stand-in for CameraX (androidx.camera, served only as AARs): the members this app calls; cameras come from the platform's CameraManager. */
package androidx.camera.core;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CameraRepository;

import java.util.LinkedHashSet;

/** The camera system of the process: the device's cameras, read once from CameraManager. */
public final class CameraX {
    private final CameraRepository cameraRepository;

    public CameraX(Context context) {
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
        this.cameraRepository = new CameraRepository(cameras);
    }

    public CameraRepository getCameraRepository() {
        return cameraRepository;
    }
}
