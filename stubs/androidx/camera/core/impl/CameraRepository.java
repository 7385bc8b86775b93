/* Stand-in for CameraX (androidx.camera, served only as AARs): the members this app calls; cameras come from the platform's CameraManager. */
package androidx.camera.core.impl;

import java.util.LinkedHashSet;

/** The cameras found on the device. */
public final class CameraRepository {
    private final LinkedHashSet<CameraInternal> cameras;

    public CameraRepository(LinkedHashSet<CameraInternal> cameras) {
        this.cameras = cameras;
    }

    public LinkedHashSet<CameraInternal> getCameras() {
        return new LinkedHashSet<>(cameras);
    }
}
