/*
 * Wraps a FlowCollector and forwards an emitted value only when a check on the AuthRepository
 * passes, with the check chosen by kind. Values that fail the check are dropped, not buffered.
 */
package app.account.sync

import account.AccountEntry
import auth.AccountState
import kotlinx.coroutines.flow.FlowCollector

class GuardedFlow(
    val upstream: FlowCollector<Any?>,
    val owner: AuthRepository,
    val kind: Int,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val upstream = value as kotlin.collections.List<AccountEntry>
                // activeUserId() is read again for each entry, and an empty list always passes.
                if (upstream.none { it.userId == owner.activeUserId() }) {
                    this.upstream.emit(value)
                }
            }
            1 -> {
                val profile = value as AccountState?
                if (!owner.lockedFlow.value) {
                    upstream.emit(value)
                }
            }
            // Forwards only while countFlow holds a value of at most 0; a value there that is not
            // an Int makes the cast throw.
            2 -> {
                val profile = value as AccountState?
                if ((owner.countFlow.value as Int) <= 0) {
                    upstream.emit(value)
                }
            }
            else -> {
                // The incoming value is ignored: only the active user id is sent, and nothing is
                // sent when it is null.
                val upstream = value as kotlin.collections.List<Any?>?
                val userId: String? = owner.activeUserId()
                if (userId != null) {
                    this.upstream.emit(userId)
                }
            }
        }
    }
}
