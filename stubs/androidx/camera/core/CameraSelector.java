/* Stand-in for CameraX (androidx.camera, served only as AARs): the members this app calls; cameras come from the platform's CameraManager. */
package androidx.camera.core;

import android.hardware.camera2.CameraCharacteristics;

import androidx.camera.core.impl.CameraInternal;

import java.util.LinkedHashSet;

/** Chooses a camera by the way its lens faces. */
public final class CameraSelector {
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector(CameraCharacteristics.LENS_FACING_BACK);

    private final int lensFacing;

    private CameraSelector(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    /** The first of the cameras this selector accepts; IllegalArgumentException when there is none. */
    public CameraInternal select(LinkedHashSet<CameraInternal> cameras) {
        for (CameraInternal camera : cameras) {
            if (camera.lensFacing == lensFacing) {
                return camera;
            }
        }
        throw new IllegalArgumentException("No available camera can be found");
    }
}
