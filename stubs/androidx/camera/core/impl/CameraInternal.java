/* Stand-in for CameraX (androidx.camera, served only as AARs): the members this app calls; cameras come from the platform's CameraManager. */
package androidx.camera.core.impl;

/** One camera of the device: its id and which way its lens faces. */
public final class CameraInternal {
    public final String cameraId;
    public final int lensFacing;

    public CameraInternal(String cameraId, int lensFacing) {
        this.cameraId = cameraId;
        this.lensFacing = lensFacing;
    }
}
