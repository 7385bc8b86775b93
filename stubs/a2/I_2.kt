// Stand-in for androidx.activity.compose's BackHandler in compiled form under the minified name
// a2.I_2: `I_2.g(enabled, onBack, composer, changed, default)` (default bit 0: enabled = true).
package a2

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext

object I_2 {
    private class Callback(var onBack: () -> Unit) : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = onBack()
    }

    private class Registration(val callback: Callback, val owner: OnBackPressedDispatcherOwner?) : androidx.compose.runtime.RememberObserver {
        override fun onRemembered() { owner?.onBackPressedDispatcher?.addCallback(owner, callback) }
        override fun onForgotten() = callback.remove()
        override fun onAbandoned() {}
    }

    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun g(enabled: Boolean, onBack: Function0<Unit>, composer: Composer, changed: Int, default: Int) {
        val isEnabled = if (default and 1 != 0) true else enabled
        // The owner is the context cast to OnBackPressedDispatcherOwner. When the context is not
        // one, nothing is registered, unlike androidx.activity's BackHandler, which throws when no
        // owner is provided.
        val owner = composer.consume(LocalContext) as? OnBackPressedDispatcherOwner
        composer.startReplaceGroup(-361453782)
        var registration = composer.rememberedValue()
        if (composer.changed(owner) || registration === Composer.Empty) {
            registration = Registration(Callback(onBack), owner)
            composer.updateRememberedValue(registration)
        }
        composer.endReplaceGroup()
        (registration as Registration).callback.let {
            it.onBack = onBack
            it.isEnabled = isEnabled
        }
    }
}
