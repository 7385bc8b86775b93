// Stand-in for CameraX's StreamSpec constants under the minified name androidx.camera.core.impl.h_2:
// `f` = FRAME_RATE_RANGE_UNSPECIFIED.
package androidx.camera.core.impl

import android.util.Range

object h_2 {
    @JvmField val f: Range<Int> = Range(0, 0)
}
