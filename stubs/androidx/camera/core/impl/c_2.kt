// Stand-in for CameraX's Config.Option under the minified name androidx.camera.core.impl.c_2:
// an option's id and, for Camera2 capture-request options, the CaptureRequest.Key it sets (`c`).
package androidx.camera.core.impl

class c_2(@JvmField val id: String, @JvmField val c: Any? = null) {
    override fun toString(): String = id
}
