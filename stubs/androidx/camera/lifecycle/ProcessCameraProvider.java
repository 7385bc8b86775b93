/* Stand-in for CameraX (androidx.camera, served only as AARs): the members this app calls; cameras come from the platform's CameraManager. */
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraX;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.CameraInternal;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

/** Binds use cases to a camera for as long as a lifecycle owner lives. */
public final class ProcessCameraProvider {
    private static ProcessCameraProvider instance;
    public final CameraX cameraX;
    private final List<UseCase> bound = new ArrayList<>();

    private ProcessCameraProvider(CameraX cameraX) {
        this.cameraX = cameraX;
    }

    public static synchronized ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        if (instance == null) {
            instance = new ProcessCameraProvider(new CameraX(context.getApplicationContext()));
        }
        return Futures.immediateFuture(instance);
    }

    public CameraInternal bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        CameraInternal camera = cameraSelector.select(cameraX.getCameraRepository().getCameras());
        for (UseCase useCase : useCases) {
            useCase.bindToCamera(camera);
            bound.add(useCase);
        }
        return camera;
    }

    public void unbindAll() {
        for (UseCase useCase : bound) {
            useCase.bindToCamera(null);
        }
        bound.clear();
    }
}
