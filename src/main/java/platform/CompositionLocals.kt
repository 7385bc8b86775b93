package platform

import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection

/** The platform composition locals CommonUtils reads with an explicit composer. */
object CompositionLocals {
    @JvmField val LOCAL_LAYOUT_DIRECTION = LocalLayoutDirection
    @JvmField val LOCAL_FOCUS_MANAGER = LocalFocusManager

    /** Compose UI's LocalGraphicsContext and LocalScrollCaptureInProgress, read by CommonUtils' LazyList copy. */
    @JvmField val LOCAL_GRAPHICS_CONTEXT =
        androidx.compose.runtime.staticCompositionLocalOf<graphicscontext.GraphicsContext> { graphicscontext.PlainGraphicsContext }
    @JvmField val LOCAL_SCROLL_CAPTURE_IN_PROGRESS = androidx.compose.runtime.staticCompositionLocalOf { false }
}

