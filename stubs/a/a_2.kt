// Stand-in for two R8-merged library helpers under the minified name a.a_2: CameraX's Logger
// (`A` debug, `B` warning, both to android.util.Log) and Compose geometry's CornerRadius(x, y) (`g`).
package a

import android.util.Log
import androidx.compose.ui.geometry.CornerRadius

object a_2 {
    @JvmStatic fun A(tag: String, message: String) { Log.d(tag, message) }

    @JvmStatic fun B(tag: String, message: String) { Log.w(tag, message) }

    @JvmStatic fun g(x: Float, y: Float): CornerRadius = CornerRadius(x, y)
}
