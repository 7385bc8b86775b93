/* Stand-in for CameraX (androidx.camera, served only as AARs): the members this app calls; cameras come from the platform's CameraManager. */
package androidx.camera.core;

/** Shows the camera picture. */
public final class Preview extends UseCase {
}
