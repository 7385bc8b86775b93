// Stand-in for Compose UI's Modifier.onSizeChanged in compiled form under the minified name
// androidx.compose.ui.layout.a_2 (OnRemeasuredModifierKt): `a_2.d(modifier, onSizeChanged)`.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

object a_2 {
    @JvmStatic fun d(modifier: Modifier, onSizeChanged: Function1<IntSize, Unit>): Modifier = modifier.onSizeChanged(onSizeChanged)
}
