// Stand-in for CameraX's Camera2ImplConfig builder under the minified name E.f_2: `c(config)` keeps
// the options that set a CaptureRequest.Key, `b()` builds them into a Config.
package E

import android.hardware.camera2.CaptureRequest
import androidx.camera.core.impl.e0_2

class f_2 private constructor(private val config: e0_2) {
    fun b(): e0_2 = e0_2(config.H.filterKeys { it.c is CaptureRequest.Key<*> })

    companion object {
        @JvmStatic fun c(config: e0_2): f_2 = f_2(config)
    }
}
