@file:OptIn(InternalComposeApi::class)

package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.structuralEqualityPolicy
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

// The composer's call forms animation/CommonUtils.kt uses and the runtime helpers it calls with the
// composer passed explicitly, over the real runtime (androidx.compose.runtime, served jar).

/** `end(false)` closes a group, `end(true)` a node. */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)

fun Composer.changedInt(value: Int): Boolean = changed(value)

fun Composer.skipping(): Boolean = skipping

fun Composer.currentLocalMap() = currentCompositionLocalMap

fun Composer.defaultsInvalid(): Boolean = defaultsInvalid

/** The restart lambda a recompose scope is re-run with (set only). */
var ScopeUpdateScope.block: ((Composer, Int) -> Unit)?
    get() = null
    set(value) {
        if (value != null) updateScope(value)
    }

object Composers {
    @JvmField
    val EMPTY: Any = Composer.Empty
}

object Token {
    @JvmField
    val STRUCTURAL_EQUALITY: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()

    @JvmField
    val REFERENTIAL_EQUALITY: SnapshotMutationPolicy<Any?> = referentialEqualityPolicy()
}

object RuntimeApi {
    @JvmStatic
    fun mutableStateOf(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> =
        androidx.compose.runtime.mutableStateOf(value, policy)

    @JvmStatic
    fun mutableIntStateOf(value: Int) = androidx.compose.runtime.mutableIntStateOf(value)

    @JvmStatic
    fun <T> derivedStateOf(policy: SnapshotMutationPolicy<T>, calculation: () -> T): State<T> =
        androidx.compose.runtime.derivedStateOf(policy, calculation)

    /** `rememberUpdatedState(value)`: one remembered state, set to the latest value each pass. */
    @JvmStatic
    fun <T> rememberUpdatedState(value: T, composer: Composer): State<T> {
        composer.startReplaceGroup(-1058319986)
        var state = composer.rememberedValue()
        if (state === Composer.Empty) {
            state = androidx.compose.runtime.mutableStateOf(value)
            composer.updateRememberedValue(state)
        }
        @Suppress("UNCHECKED_CAST")
        val result = state as MutableState<T>
        result.value = value
        composer.endReplaceGroup()
        return result
    }

    /** Updater.set: applies [setter] to the current node when [value] is new. */
    @JvmStatic
    fun <N, V> setProperty(composer: Composer, value: V, setter: N.(V) -> Unit) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, setter)
        }
    }

    /** `LaunchedEffect(key)`: runs [effect] (a compiled suspend block) while the call stays composed. */
    @JvmStatic
    fun launchedEffect(composer: Composer, key: Any?, effect: (Any?, Any?) -> Any?) {
        composer.startReplaceGroup(1179185413)
        val changed = composer.changed(key)
        val remembered = composer.rememberedValue()
        if (changed || remembered === Composer.Empty) {
            composer.updateRememberedValue(EffectObserver(composer.applyCoroutineContext, effect))
        }
        composer.endReplaceGroup()
    }

    /** `rememberCoroutineScope()`'s scope, tied to the composition's coroutine context. */
    @JvmStatic
    fun createCompositionCoroutineScope(composer: Composer): CoroutineScope =
        CoroutineScope(composer.applyCoroutineContext + Job(composer.applyCoroutineContext[Job]))

    private class EffectObserver(
        context: kotlin.coroutines.CoroutineContext,
        private val effect: (Any?, Any?) -> Any?,
    ) : RememberObserver {
        private val scope = CoroutineScope(context + EmptyCoroutineContext)
        private var job: Job? = null

        override fun onRemembered() {
            job?.cancel()
            job = scope.launch {
                val receiver = this
                suspendCoroutineUninterceptedOrReturn<Any?> { cont -> effect(receiver, cont) }
            }
        }

        override fun onForgotten() {
            job?.cancel()
            job = null
        }

        override fun onAbandoned() {
            job?.cancel()
            job = null
        }
    }
}

/** Remembered holder of a composition's coroutine scope; cancels it when the call leaves. */
class ScopeCanceller(val coroutineScope: CoroutineScope) : RememberObserver {
    override fun onRemembered() {}

    override fun onForgotten() = coroutineScope.cancel()

    override fun onAbandoned() = coroutineScope.cancel()
}
