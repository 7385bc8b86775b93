package badges

import kotlin.coroutines.Continuation

/**
 * Combines the account, autofill and vault badge counts, in that order, into one update; called as
 * the transform of a combine, with the continuation last.
 */
class BadgeCountsCombiner(
    private val arity: Int,
    completion: Continuation<*>?,
) : Function4<Any?, Any?, Any?, Continuation<*>, Any?> {
    override fun invoke(accountBadgeCount: Any?, autofillBadgeCount: Any?, vaultBadgeCount: Any?, continuation: Continuation<*>): Any? =
        BadgeCountsUpdate(accountBadgeCount as Int, autofillBadgeCount as Int, vaultBadgeCount as Int)
}
