// Stand-in for Compose animation-core's Transition (androidx.compose.animation.core), as CommonUtils'
// AnimatedContent copy calls it: there is no animation clock, so a transition reaches its target
// state at once.
package transition

import androidx.compose.runtime.Composer

/** The state a transition is in. */
class TransitionState(initialState: Any?) {
    internal var current: Any? = initialState

    fun currentState(): Any? = current
}

/** The target as a readable value (`targetState.value`). */
class TargetState(initialState: Any?) {
    var value: Any? = initialState
        internal set
}

/** The pair of states a transition runs between. */
data class Segment(val initialState: Any?, val targetState: Any?)

class Transition(initialState: Any?, val label: String?) {
    val transitionState = TransitionState(initialState)
    val targetState = TargetState(initialState)

    fun segment(): Segment = Segment(transitionState.currentState(), targetState.value)

    internal fun animateTo(target: Any?) {
        targetState.value = target
        transitionState.current = target
    }
}

object Transitions {
    /** `updateTransition(targetState, label)`: one remembered transition, moved to each new target. */
    @JvmStatic
    fun updateTransition(targetState: Any?, label: String?, composer: Composer, changed: Int): Transition {
        composer.startReplaceGroup(1643203617)
        var value = composer.rememberedValue()
        if (value === Composer.Empty) {
            value = Transition(targetState, label)
            composer.updateRememberedValue(value)
        }
        composer.endReplaceGroup()
        val transition = value as Transition
        transition.animateTo(targetState)
        return transition
    }

    /** `createDeferredAnimation(converter, label)`: a remembered handle of the size animation. */
    @JvmStatic
    fun createDeferredAnimation(transition: Transition, converter: Any?, label: String?, composer: Composer, changed: Int, defaults: Int): Any {
        composer.startReplaceGroup(-1714122528)
        var value = composer.rememberedValue()
        if (value === Composer.Empty) {
            value = DeferredAnimation(transition, converter)
            composer.updateRememberedValue(value)
        }
        composer.endReplaceGroup()
        return value!!
    }
}

/** A size animation of [transition], set up when first read. */
class DeferredAnimation(val transition: Transition, val converter: Any?)

object VectorConverters {
    /** The IntSize <-> vector converter (the stand-in animates nothing, so it is only a name). */
    @JvmField val INT_SIZE: Any = "IntSize.VectorConverter"
}
