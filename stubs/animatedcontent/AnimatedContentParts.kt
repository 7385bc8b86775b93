// Stand-in for Compose animation's AnimatedContent internals (androidx.compose.animation,
// internal classes), as CommonUtils' copy of AnimatedContent calls them: plain stand-ins over the
// compose stand-in (no layout pass, no animation).
package animatedcontent

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.LayoutDirection
import transition.Transition

/** The size animation spec of a default SizeTransform. */
class DefaultSizeSpec private constructor() {
    companion object {
        @JvmField val INSTANCE = DefaultSizeSpec()
    }
}

/** How the container's size follows a content change. */
class SizeTransformImpl(val sizeAnimationSpec: Any?, val clip: Boolean = true)

/** What a content change does: the new content's enter, the old one's exit, their z order and the size transform. */
class ContentTransform(
    val targetContentEnter: EnterTransition?,
    val initialContentExit: ExitTransition?,
    val targetContentZIndex: Float,
    val sizeTransform: SizeTransformImpl?,
)

/** AnimatedContent's defaults: kind 0 is the transition spec (fade), kind 1 the content key (the state itself). */
class DefaultContentLambda private constructor(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? =
        if (kind == 0) ContentTransform(fadeIn(), fadeOut(), 0.0f, SizeTransformImpl(DefaultSizeSpec.INSTANCE)) else state

    companion object {
        @JvmField val TRANSITION_SPEC = DefaultContentLambda(0)
        @JvmField val CONTENT_KEY = DefaultContentLambda(1)
    }
}

/** The scope AnimatedContent's content runs in. */
class AnimatedContentScopeImpl(
    val transition: Transition,
    var contentAlignment: Alignment,
    var layoutDirection: LayoutDirection,
) : AnimatedContentScope {
    /** The animated size while the size animates, else null. */
    var animatedSize: Any? = null
}

/** The content of one visible state: [content] run in [scope] with [state]. */
class AnimatedItemContent(
    private val transition: Transition,
    private val state: Any?,
    private val transitionSpec: (Any?) -> Any?,
    private val scope: AnimatedContentScopeImpl,
    private val currentlyVisible: SnapshotStateList<Any?>,
    private val content: ComposableLambda,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        content.invoke(scope, state, composer, 0)
    }
}

/** The size modifier of an animating AnimatedContent (the stand-in lays nothing out). */
class SizeModifierElement(
    val scope: AnimatedContentScopeImpl,
    val sizeAnimation: Any?,
    val sizeTransform: State<*>,
) : Modifier.Element

/** AnimatedContent's layout: its contents stacked, as the node's kind. */
class AnimatedContentMeasurePolicy(val scope: AnimatedContentScopeImpl) : MeasurePolicy {
    override val kind: String get() = "AnimatedContent"
}
