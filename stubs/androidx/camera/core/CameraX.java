/* Stand-in for CameraX (androidx.camera, served only as AARs): the members this app calls; cameras come from the platform's CameraManager. */
package androidx.camera.core;

import android.content.Context;

import androidx.camera.core.impl.CameraRepository;

/** The camera system of the process. */
public final class CameraX {
    private final CameraRepository cameraRepository;

    public CameraX(Context context) {
        this.cameraRepository = new CameraRepository(context);
    }

    public CameraRepository getCameraRepository() {
        return cameraRepository;
    }
}
