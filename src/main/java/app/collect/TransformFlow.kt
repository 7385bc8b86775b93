/*
 * Wraps a source flow so that each collect routes the source through a collector chosen by kind,
 * passing the downstream collector and a fixed number to it. Kinds 0 to 7 each pick a specific
 * collector and number, and any other kind, including negative ones, uses FormCollector with 9.
 */
package app.collect

import app.pin.PinCollector
import app.ref.RefCollector
import app.ui.vault.VaultCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import payment.form.FormCollector

class TransformFlow(
    private val source: Flow<Any?>,
    private val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> source.collect(ForwardingCollector(collector, 0))
            1 -> source.collect(ForwardingCollector(collector, 9))
            // A new ObjectRef is created on every collect, so separate collections never share
            // this holder.
            2 -> source.collect(RefCollector(kotlin.jvm.internal.Ref.ObjectRef(), collector, 2))
            3 -> source.collect(PinCollector(collector, 15))
            4 -> source.collect(VaultCollector(collector, 7))
            5 -> source.collect(VaultCollector(collector, 9))
            6 -> source.collect(FormCollector(collector, 4))
            7 -> source.collect(FormCollector(collector, 5))
            else -> source.collect(FormCollector(collector, 9))
        }
    }
}
