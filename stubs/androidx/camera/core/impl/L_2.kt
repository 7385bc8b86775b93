// Stand-in for CameraX's DeferrableSurface under the minified name androidx.camera.core.impl.L_2:
// a capture target that the session maps to a configured Surface.
package androidx.camera.core.impl

open class L_2
