package payment.form

import kotlinx.coroutines.flow.FlowCollector

/** Hands each value on to [downstream]; [index] names the call site that wraps a flow with it. */
class FormCollector(val downstream: FlowCollector<Any?>, val index: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
