package owner;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

/**
 * Reads {@code LocalViewModelStoreOwner.current} (lifecycle-viewmodel-compose) with a composer passed by
 * hand: the owner the enclosing composition provides (a NavHost destination's entry), or null.
 */
final class ProvidedOwner {
    private ProvidedOwner() {
    }

    static ViewModelStoreOwner current(Composer composer) {
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
    }
}
