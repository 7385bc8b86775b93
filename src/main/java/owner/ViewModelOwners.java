package owner;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

public final class ViewModelOwners {
    private ViewModelOwners() {
    }

    /**
     * {@code LocalViewModelStoreOwner.current} (lifecycle-viewmodel-compose) with a composer passed by
     * hand: the owner the composition provides (a NavHost destination's entry), else the view tree's
     * (the hosting activity), or null.
     */
    public static ViewModelStoreOwner current(Composer composer) {
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
    }
}
