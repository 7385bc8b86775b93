package lifecyclelocals

import androidx.compose.ui.platform.LocalLifecycleOwner

/** The lifecycle owner of the composition, as CommonUtils reads it with an explicit composer. */
object LifecycleLocals {
    @JvmField val LOCAL_LIFECYCLE_OWNER = LocalLifecycleOwner
}
