/* Stand-in for CameraX (androidx.camera, served only as AARs): the members this app calls; cameras come from the platform's CameraManager. */
package androidx.camera.core;

import androidx.camera.core.impl.CameraInternal;

/** Lets the provider attach a use case to its camera. */
public final class UseCaseBinding {
    private UseCaseBinding() {
    }

    public static void bind(UseCase useCase, CameraInternal camera) {
        useCase.bindToCamera(camera);
    }
}
