package app.compose.util

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.painter.ResourcePainter

/** Compiled-form helpers the slot lambdas call with their composer. */
object UiSupport {
    /** The painter of drawable [id] (painterResource in compiled form). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun rememberVectorPainter(id: Int, changed: Int, composer: Composer): Painter = ResourcePainter(id)
}
