package e8

import R8.ScrollCapture
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The app's composition locals. */
object CompositionLocals {
    /** The [ScrollCapture] of the screens below; one shared instance unless a screen provides its own. */
    @JvmField
    val LocalScrollCapture: ProvidableCompositionLocal<ScrollCapture> = staticCompositionLocalOf { DefaultScrollCapture }

    private object DefaultScrollCapture : ScrollCapture
}
