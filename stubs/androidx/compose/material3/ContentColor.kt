// Stand-in for Material3's LocalContentColor (androidx.compose.material3): the colour Text and
// Icon use when none is given.
@file:JvmName("ContentColorKt")
package androidx.compose.material3

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color

val LocalContentColor: ProvidableCompositionLocal<Color> = compositionLocalOf { Color.Black }
