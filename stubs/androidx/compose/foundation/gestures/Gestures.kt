// Stand-in for Compose foundation gestures (androidx.compose.foundation.gestures): scrollable
// state, scrollBy and awaitEachGesture, without touch input.
package androidx.compose.foundation.gestures

enum class Orientation { Vertical, Horizontal }

interface ScrollScope {
    fun scrollBy(pixels: Float): Float
}

interface ScrollableState {
    val canScrollForward: Boolean
    val canScrollBackward: Boolean
    val isScrollInProgress: Boolean
    /** Moves by [delta] pixels at once and returns how far it moved. */
    fun dispatchRawDelta(delta: Float): Float
    suspend fun scroll(block: suspend ScrollScope.() -> Unit) {
        val scope = object : ScrollScope { override fun scrollBy(pixels: Float) = dispatchRawDelta(pixels) }
        scope.block()
    }
}

suspend fun ScrollableState.scrollBy(value: Float): Float {
    var consumed = 0f
    scroll { consumed = scrollBy(value) }
    return consumed
}

/** Runs [block] for each gesture, one after another, while the pointer-input coroutine is active. */
suspend fun androidx.compose.ui.input.pointer.PointerInputScope.awaitEachGesture(
    block: suspend androidx.compose.ui.input.pointer.AwaitPointerEventScope.() -> Unit,
) {
    while (kotlinx.coroutines.currentCoroutineContext()[kotlinx.coroutines.Job]?.isActive != false) {
        awaitPointerEventScope { block() }
    }
}
