package platform

import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection

/** The platform composition locals CommonUtils reads with an explicit composer. */
object CompositionLocals {
    @JvmField val LOCAL_LAYOUT_DIRECTION = LocalLayoutDirection
    @JvmField val LOCAL_FOCUS_MANAGER = LocalFocusManager
}
