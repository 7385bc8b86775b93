// Stand-in for Compose animation (androidx.compose.animation): transitions are kept as their names;
// AnimatedVisibility shows or hides its content at once, AnimatedContent shows the current target.
package androidx.compose.animation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutPolicy
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.node.emitNode

/** An enter transition, kept as the names of its parts. */
class EnterTransition(val parts: List<String>) {
    operator fun plus(enter: EnterTransition) = EnterTransition(parts + enter.parts)
    override fun equals(other: Any?) = other is EnterTransition && other.parts == parts
    override fun hashCode() = parts.hashCode()
    override fun toString() = "EnterTransition$parts"
    companion object { val None = EnterTransition(emptyList()) }
}

/** An exit transition, kept as the names of its parts. */
class ExitTransition(val parts: List<String>) {
    operator fun plus(exit: ExitTransition) = ExitTransition(parts + exit.parts)
    override fun equals(other: Any?) = other is ExitTransition && other.parts == parts
    override fun hashCode() = parts.hashCode()
    override fun toString() = "ExitTransition$parts"
    companion object { val None = ExitTransition(emptyList()) }
}

/**
 * Each transition builder ignores its arguments and keeps only its name, so fadeIn(tween(100))
 * equals fadeIn(). The library's transitions carry their spec and values, and equality compares
 * them.
 */
@JvmOverloads fun fadeIn(animationSpec: Any? = null, initialAlpha: Float = 0f) = EnterTransition(listOf("fadeIn"))
@JvmOverloads fun fadeOut(animationSpec: Any? = null, targetAlpha: Float = 0f) = ExitTransition(listOf("fadeOut"))
@JvmOverloads fun slideInHorizontally(animationSpec: Any? = null, initialOffsetX: (Int) -> Int = { -it / 2 }) = EnterTransition(listOf("slideInHorizontally"))
@JvmOverloads fun slideOutHorizontally(animationSpec: Any? = null, targetOffsetX: (Int) -> Int = { -it / 2 }) = ExitTransition(listOf("slideOutHorizontally"))
@JvmOverloads fun slideInVertically(animationSpec: Any? = null, initialOffsetY: (Int) -> Int = { -it / 2 }) = EnterTransition(listOf("slideInVertically"))
@JvmOverloads fun slideOutVertically(animationSpec: Any? = null, targetOffsetY: (Int) -> Int = { -it / 2 }) = ExitTransition(listOf("slideOutVertically"))
@JvmOverloads fun expandVertically(animationSpec: Any? = null, expandFrom: Any? = null, clip: Boolean = true, initialHeight: (Int) -> Int = { 0 }) = EnterTransition(listOf("expandVertically"))
@JvmOverloads fun shrinkVertically(animationSpec: Any? = null, shrinkTowards: Any? = null, clip: Boolean = true, targetHeight: (Int) -> Int = { 0 }) = ExitTransition(listOf("shrinkVertically"))
@JvmOverloads fun expandIn(animationSpec: Any? = null) = EnterTransition(listOf("expandIn"))
@JvmOverloads fun shrinkOut(animationSpec: Any? = null) = ExitTransition(listOf("shrinkOut"))
@JvmOverloads fun scaleIn(animationSpec: Any? = null, initialScale: Float = 0f) = EnterTransition(listOf("scaleIn"))
@JvmOverloads fun scaleOut(animationSpec: Any? = null, targetScale: Float = 0f) = ExitTransition(listOf("scaleOut"))

/** What AnimatedContent switches with: the enter and exit of the contents. */
class ContentTransform(val targetContentEnter: EnterTransition, val initialContentExit: ExitTransition, var sizeTransform: SizeTransform? = null)

class SizeTransform(val clip: Boolean = true)

infix fun EnterTransition.togetherWith(exit: ExitTransition) = ContentTransform(this, exit)

/**
 * sizeAnimationSpec is dropped and only clip is kept, while the library animates size changes with
 * the spec.
 */
fun SizeTransform(clip: Boolean = true, sizeAnimationSpec: Any?): SizeTransform = SizeTransform(clip)

interface AnimatedVisibilityScope

interface AnimatedContentScope : AnimatedVisibilityScope

internal object AnimatedScopeInstance : AnimatedContentScope

@Composable
fun AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn() + expandIn(),
    exit: ExitTransition = shrinkOut() + fadeOut(),
    label: String = "AnimatedVisibility",
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) {
    // enter, exit and label are never read, unlike the library, which runs the given transitions
    // as visibility changes.
    UiNode(LayoutPolicy("AnimatedVisibility"), modifier) { if (visible) AnimatedScopeInstance.content() }
}

@Composable
fun <S> AnimatedContent(
    targetState: S,
    modifier: Modifier = Modifier,
    transitionSpec: Any? = null,
    contentAlignment: Alignment = Alignment.TopStart,
    label: String = "AnimatedContent",
    contentKey: (targetState: S) -> Any? = { it },
    content: @Composable AnimatedContentScope.(targetState: S) -> Unit,
) {
    // transitionSpec and contentAlignment are ignored. A new content key replaces the old content
    // at once, while the library composes the old and new content together until the transition
    // ends.
    UiNode(LayoutPolicy("AnimatedContent"), modifier) { key(contentKey(targetState)) { AnimatedScopeInstance.content(targetState) } }
}

/**
 * Compiled form of AnimatedVisibility under the minified name androidx.compose.animation.a_2
 * (AnimatedVisibilityKt): `a_2.d(visible, modifier, enter, exit, label, content, composer, changed, default)`.
 */
object a_2 {
    @JvmStatic
    fun d(
        visible: Boolean,
        modifier: Modifier?,
        enter: EnterTransition?,
        exit: ExitTransition?,
        label: String?,
        content: Function3<AnimatedVisibilityScope, Composer, Int, Unit>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        emitNode(composer, LayoutPolicy("AnimatedVisibility"), modifier ?: Modifier) { c ->
            c.startReplaceGroup(-1217457208)
            if (visible) content.invoke(AnimatedScopeInstance, c, 0)
            c.endReplaceGroup()
        }
    }
}
