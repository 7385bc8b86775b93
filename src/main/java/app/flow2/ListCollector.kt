/*
 * Collector that writes into a shared reference. Modes 0 and 1 capture one value, and any other
 * mode keeps replacing the reference with filtered cipher lists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow2

import cipher.KeyCodec
import com.mivera.vault.CipherView
import datastate.DataState
import datastate.DataStateLoaded
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.jvm.internal.Ref

class ListCollector(private val holder: Ref.ObjectRef<Any?>, private val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0, 1 -> {
                // Keeps the first value and stops the collection
                holder.element = value
                // The exception carries this collector, so catching code can tell this stop apart
                // from others.
                throw AbortFlowException(this)
            }
            else -> {
                val items = holder.element as List<*>?
                @Suppress("UNCHECKED_CAST")
                val filtered = when (val state = value as DataState?) {
                    is DataStateLoaded -> (state.data as Iterable<CipherView>).filter { KeyCodec.isValidCipher(it) }
                    else -> emptyList()
                }
                // Each emission overwrites the reference, so it ends up holding the last state's
                // valid ciphers, or an empty list when that state was null or not loaded.
                holder.element = filtered
            }
        }
    }
}
