package viewmodel

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

object ViewModels {
    /** `viewModel(modelClass, owner, factory, extras)`: the owner's instance of [modelClass]. */
    @JvmStatic
    fun <T : ViewModel> viewModel(modelClass: Class<T>, owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory?, extras: CreationExtras, composer: Composer): T {
        val provider = if (factory != null) ViewModelProvider.create(owner.viewModelStore, factory, extras) else ViewModelProvider.create(owner)
        return provider[modelClass.kotlin]
    }
}

/** A view model with one-shot events for its screen (BaseViewModel, app.account.StateViewModel). */
interface EventViewModel {
    val eventFlow: kotlinx.coroutines.flow.Flow<Any?>
}
