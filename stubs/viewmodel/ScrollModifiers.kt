// Stand-in for Compose foundation's scrollableContainer modifier (the renderer), under the name
// CommonUtils' LazyList copy imports: the stand-in has no touch input, so the modifier is unchanged.
package viewmodel

/** Foundation's `scrollableContainer` as CommonUtils' LazyList copy calls it; the stand-in has no touch, so the modifier is unchanged. */
object ScrollModifiers {
    @JvmStatic
    fun scrollableContainer(
        modifier: androidx.compose.ui.Modifier,
        state: Any?,
        orientation: androidx.compose.foundation.gestures.Orientation,
        enabled: Boolean,
        flingBehavior: gestures.FlingBehavior?,
        interactionSource: Any?,
        overscrollEffect: Any?,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ): androidx.compose.ui.Modifier = modifier
}
