package owner

import android.content.ContextWrapper
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStoreOwner

object ViewModelOwners {
    /**
     * `LocalViewModelStoreOwner.current`: the owner the composition provides (a NavHost destination's
     * entry), else the activity (or other owner) hosting the composition, or null.
     */
    @JvmStatic
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    fun current(composer: Composer): ViewModelStoreOwner? {
        ProvidedOwner.current(composer)?.let { return it }
        var context: Any? = composer.consume(LocalContext)
        while (context !is ViewModelStoreOwner && context is ContextWrapper) context = context.baseContext
        return context as? ViewModelStoreOwner
    }
}
