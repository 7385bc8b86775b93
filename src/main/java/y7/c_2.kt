package y7

import app.coachmark.CoachMarkController
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Runs each time the spotlight moves or changes shape: the current step's tooltip is shown, held
 * by this effect's job (cancelled when the step is dismissed).
 */
class c_2(private val controller: CoachMarkController<*>, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = {
        controller.currentState()?.handle?.let { handle ->
            handle.job = coroutineContext[Job]
            handle.state.shown.value = true
        }
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, completion)
}
