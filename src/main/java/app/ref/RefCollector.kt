package app.ref

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/** Hands each value on to [downstream], keeping the latest one in [ref]. */
class RefCollector(val ref: Ref.ObjectRef<Any?>, val downstream: FlowCollector<Any?>, val index: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        ref.element = value
        downstream.emit(value)
    }
}
