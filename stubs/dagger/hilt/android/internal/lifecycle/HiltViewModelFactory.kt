// Stand-in for Hilt's dagger.hilt.android.internal.lifecycle.HiltViewModelFactory (hilt-android,
// served only as an AAR): creates a view model through a fresh view-model component whose map
// names the provider for each view-model class; classes outside the map go to the delegate.
package dagger.hilt.android.internal.lifecycle

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import javax.inject.Provider
import kotlin.reflect.KClass

class HiltViewModelFactory(
    private val delegate: ViewModelProvider.Factory,
    private val viewModelComponentBuilder: (SavedStateHandle) -> ViewModelFactoriesEntryPoint,
) : ViewModelProvider.Factory {
    interface ViewModelFactoriesEntryPoint {
        fun getHiltViewModelMap(): Map<Class<*>, Provider<*>>
    }

    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        val component = viewModelComponentBuilder(SavedStateHandle())
        val provider = component.getHiltViewModelMap()[modelClass.java]
            ?: return delegate.create(modelClass, extras)
        @Suppress("UNCHECKED_CAST")
        return provider.get() as T
    }
}
