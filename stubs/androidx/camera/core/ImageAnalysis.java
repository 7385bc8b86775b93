/* Stand-in for CameraX (androidx.camera, served only as AARs): the members this app calls; cameras come from the platform's CameraManager. */
package androidx.camera.core;

/** Hands camera frames to an analyzer. */
public final class ImageAnalysis extends UseCase {
}
