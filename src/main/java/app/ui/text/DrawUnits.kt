package app.ui.text

import androidx.compose.ui.unit.Density

/** [dp] in pixels at this density (the compiled form of `Dp.toPx()`). */
internal fun Density.toPx(dp: Float): Float = dp * density
