package vaulttabs

import kotlin.coroutines.Continuation

/** Hands each settings badge count to [viewModel]. */
class BadgeCountCollector(
    private val viewModel: VaultTabsViewModel,
    completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(count: Any?) {
        viewModel.trySendAction(SettingsBadgeCountReceive(count as Int))
    }
}
