/* Stand-in for CameraX (androidx.camera, served only as AARs): the members this app calls; cameras come from the platform's CameraManager. */
package androidx.camera.core;

import androidx.camera.core.impl.CameraInternal;

/** Something a camera is bound to: the preview or the image analysis. */
public abstract class UseCase {
    private CameraInternal camera;

    /** The camera this use case is bound to, or null. */
    public CameraInternal getCamera() {
        return camera;
    }

    public void bindToCamera(CameraInternal camera) {
        this.camera = camera;
    }
}
