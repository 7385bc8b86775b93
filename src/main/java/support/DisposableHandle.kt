package support

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/**
 * What a lifecycle DisposableEffect returns: disposing it takes [observer] off [lifecycle] again.
 * [kind] is the variant its creator picked; every caller in the tree passes 8.
 */
class DisposableHandle(val kind: Int, val lifecycle: Lifecycle, val observer: LifecycleObserver) : DisposableEffectResult {
    override fun dispose() {
        lifecycle.removeObserver(observer)
    }
}
