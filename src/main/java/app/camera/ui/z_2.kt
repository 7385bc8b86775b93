package app.camera.ui

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Holds a coroutine scope remembered by a composable ([H]) and cancels it when the composable
 * leaves the composition (the runtime's composition-scoped scope canceller).
 */
class z_2(@JvmField val H: CoroutineScope) : RememberObserver {
    override fun onRemembered() {}

    override fun onForgotten() = H.cancel()

    override fun onAbandoned() = H.cancel()
}
