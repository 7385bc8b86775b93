// Stand-in for androidx.activity's ComponentActivity (AAR only): an Activity that is a
// LifecycleOwner, ViewModelStoreOwner and OnBackPressedDispatcherOwner, its lifecycle following
// the activity's callbacks. Its view models outlive a configuration change, and the saveable state
// of its composed content (setContent) is kept in the activity's saved state.
package androidx.activity

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

open class ComponentActivity : Activity(), LifecycleOwner, ViewModelStoreOwner, OnBackPressedDispatcherOwner {
    private val registry = LifecycleRegistry.createUnsafe(this)
    private var store: ViewModelStore? = null
    private var restoredContentState: Bundle? = null

    override val lifecycle: Lifecycle get() = registry
    /**
     * Nothing checks that the activity is attached to an application. androidx.activity throws
     * IllegalStateException when the view model store is requested before then.
     */
    override val viewModelStore: ViewModelStore
        get() = store ?: (lastNonConfigurationInstance as? ViewModelStore ?: ViewModelStore()).also { store = it }

    /** The registry rememberSaveable uses in the composed content, filled from the saved state. */
    internal val contentStateRegistry: SaveableStateRegistry by lazy {
        val restored = restoredContentState?.let { state ->
            @Suppress("DEPRECATION", "UNCHECKED_CAST")
            state.keySet().associateWith { state.get(it) as List<Any?> }
        }
        SaveableStateRegistry(restored, ::canBeSaved)
    }

    private fun canBeSaved(value: Any): Boolean =
        if (value is SnapshotMutableState<*>) value.value?.let(::canBeSaved) ?: true
        else value is java.io.Serializable || value is Parcelable || value is CharSequence || value is Bundle

    override fun onRetainNonConfigurationInstance(): Any? = store

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val contentState = Bundle()
        contentStateRegistry.performSave().forEach { (key, values) -> contentState.putSerializable(key, ArrayList(values)) }
        outState.putBundle(CONTENT_STATE, contentState)
    }
    @Suppress("DEPRECATION")
    override val onBackPressedDispatcher = OnBackPressedDispatcher { super.onBackPressed() }

    @Deprecated("Use onBackPressedDispatcher")
    override fun onBackPressed() = onBackPressedDispatcher.onBackPressed()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        restoredContentState = savedInstanceState?.getBundle(CONTENT_STATE)
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun onStart() {
        super.onStart()
        registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onResume() {
        super.onResume()
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onPause() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        super.onPause()
    }

    override fun onStop() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        super.onStop()
    }

    override fun onDestroy() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        if (!isChangingConfigurations) store?.clear()
        super.onDestroy()
    }

    private companion object {
        const val CONTENT_STATE = "androidx.activity.compose.content"
    }
}
