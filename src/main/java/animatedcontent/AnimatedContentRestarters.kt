/*
 * Two restart lambdas, each holding the arguments of one CommonUtils call so the composition can
 * repeat that call unchanged. AnimatedContentRestarter repeats animatedTransitionContent on a
 * given transition; AnimatedContentStateRestarter repeats animatedContent from a target state and
 * also passes a defaults mask.
 */
package animatedcontent

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import animation.CommonUtils
import transition.Transition

// The restart lambdas of CommonUtils' AnimatedContent copy.

/** Re-runs `animatedTransitionContent` with the same arguments. */
class AnimatedContentRestarter(
    private val transition: Transition,
    private val modifier: Modifier,
    private val transitionSpec: (Any?) -> Any?,
    private val contentAlignment: Alignment,
    private val contentKey: (Any?) -> Any?,
    private val content: ComposableLambda,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * Ignores the Int it is given and sets the lowest bit of the captured changed, which goes on
     * directly without updateChangedFlags.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        CommonUtils.animatedTransitionContent(transition, modifier, transitionSpec, contentAlignment, contentKey, content, composer, changed or 1)
}

/** Re-runs `animatedContent` with the same arguments. */
class AnimatedContentStateRestarter(
    private val targetState: Any?,
    private val modifier: Modifier?,
    private val transitionSpec: ((Any?) -> Any?)?,
    private val contentAlignment: Alignment?,
    private val label: String,
    private val contentKey: DefaultContentLambda?,
    private val content: ComposableLambda,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * Only changed gets its lowest bit set; defaults and the nullable modifier, transitionSpec,
     * contentAlignment and contentKey reach animatedContent exactly as captured.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        CommonUtils.animatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content, composer, changed or 1, defaults)
}
