// Stand-in for Hilt's dagger.hilt.android.internal.managers.ActivityRetainedComponentManager
// (hilt-android, served only as an AAR): builds the activity-retained component from the
// application's component once and keeps it in the activity's ViewModelStore, so it outlives
// configuration changes.
package dagger.hilt.android.internal.managers

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import dagger.hilt.EntryPoints

class ActivityRetainedComponentManager(private val activity: Activity) {
    interface ActivityRetainedComponentBuilderEntryPoint {
        fun retainedComponentBuilder(): ActivityRetainedComponentBuilder
    }

    interface ActivityRetainedComponentBuilder {
        fun build(): Any
    }

    private class Holder(val component: Any) : ViewModel()

    private var component: Any? = null

    fun generatedComponent(): Any {
        component?.let { return it }
        val store = (activity as ViewModelStoreOwner).viewModelStore
        val holder = store.get(KEY) as Holder? ?: Holder(
            EntryPoints.get(activity.application, ActivityRetainedComponentBuilderEntryPoint::class.java)
                .retainedComponentBuilder().build(),
        ).also { store.put(KEY, it) }
        component = holder.component
        return holder.component
    }

    private companion object {
        const val KEY = "dagger.hilt.android.internal.managers.ActivityRetainedComponentManager"
    }
}
