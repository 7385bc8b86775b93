// Stand-in for Compose UI's MotionDurationScale (androidx.compose.ui): a coroutine-context element
// that scales animation durations (0 = no animation).
package androidx.compose.ui

import kotlin.coroutines.CoroutineContext

interface MotionDurationScale : CoroutineContext.Element {
    val scaleFactor: Float

    override val key: CoroutineContext.Key<*> get() = Key

    companion object Key : CoroutineContext.Key<MotionDurationScale>
}
