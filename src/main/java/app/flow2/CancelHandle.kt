/*
 * Disposable handle that, under the owner's lock, removes its own entry from the owner's slot ring
 * and then lets the owner trim its tail.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow2

import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.DisposableHandle

class CancelHandle(
    private val owner: SlotBuffer,
    private val index: Long,
    private val item: Any?,
    private val continuation: CancellableContinuationImpl<*>
) : DisposableHandle {
    override fun dispose() {
        synchronized(owner) {
            // Indexes below head have already left the buffer, so nothing is cleared.
            if (index >= owner.head) {
                val buf = owner.slots
                // The index is masked with size - 1, so with 8 slots index 11 maps to slot 3.
                val slot = index
                // The slot is cleared only while it still holds this handle
                if (buf!![slot.toInt() and (buf.size - 1)] === this) {
                    clearSlot(buf, slot, EmptyMarker)
                    owner.cleanupTailLocked()
                }
            }
        }
    }
}
