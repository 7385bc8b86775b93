// Stand-in for CameraX's CaptureConfig under the minified name androidx.camera.core.impl.H_2: the
// surfaces (`a`), options (`b`), template (`c`), tag (`f`) and reprocess source (`g`) of one capture,
// with its preview (`a()`) and video (`b()`) stabilization modes (0 unspecified, 1 off, 2 on).
package androidx.camera.core.impl

class H_2(
    @JvmField val a: List<L_2>,
    @JvmField val b: e0_2,
    @JvmField val c: Int,
    @JvmField val f: Any? = null,
    @JvmField val g: CaptureResult? = null,
    private val previewStabilizationMode: Int = 0,
    private val videoStabilizationMode: Int = 0,
) {
    /** The camera result a reprocess request starts from (`i()`). */
    fun interface CaptureResult {
        fun i(): Any?
    }

    fun a(): Int = previewStabilizationMode

    fun b(): Int = videoStabilizationMode

    companion object {
        @JvmField val h = c_2("camerax.core.captureConfig.rotation")
        @JvmField val i = c_2("camerax.core.captureConfig.jpegQuality")
        @JvmField val j = c_2("camerax.core.captureConfig.resolvedFrameRate")
    }
}
