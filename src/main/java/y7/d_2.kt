package y7

import app.coachmark.CoachMarkController
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** Runs once when the spotlight box appears: a tour started on a key shows that key's step. */
class d_2(private val controller: CoachMarkController<*>, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    @Suppress("UNCHECKED_CAST")
    private val block: suspend CoroutineScope.() -> Unit = {
        showCurrentKey(controller as CoachMarkController<Nothing>)
    }

    private suspend fun <T : Enum<T>> showCurrentKey(controller: CoachMarkController<T>) {
        controller.currentKey?.let { controller.showTooltip(it) }
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, completion)
}
