@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package helpers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.painter.ResourcePainter
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

// Compose helpers CommonUtils' compiled-form screens call with the composer passed explicitly.
object ComposeHelpers {
    /** The factory view models of [owner] are made with (Hilt's, when the owner is an entry point), or null. */
    @JvmStatic
    fun createViewModelFactory(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory? =
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory

    /** `painterResource(id)`. */
    @JvmStatic
    fun painterResource(id: Int, changed: Int, composer: Composer): Painter = ResourcePainter(id)

    /** `flow.collectAsStateWithLifecycle()`: a state following [flow] while the call stays composed. */
    @JvmStatic
    fun <T> collectAsStateWithLifecycle(flow: StateFlow<T>, composer: Composer): State<T> {
        composer.startReplaceGroup(-1439883919)
        val changed = composer.changed(flow)
        var value = composer.rememberedValue()
        if (changed || value === Composer.Empty) {
            value = FlowCollector(flow, composer.applyCoroutineContext)
            composer.updateRememberedValue(value)
        }
        composer.endReplaceGroup()
        @Suppress("UNCHECKED_CAST")
        return (value as FlowCollector<T>).state
    }

    private class FlowCollector<T>(private val flow: StateFlow<T>, context: kotlin.coroutines.CoroutineContext) : RememberObserver {
        val state = mutableStateOf(flow.value)
        private val scope = CoroutineScope(context + Job(context[Job]))

        override fun onRemembered() {
            scope.launch { flow.collect { state.value = it } }
        }

        override fun onForgotten() = scope.cancel()

        override fun onAbandoned() = scope.cancel()
    }
}
