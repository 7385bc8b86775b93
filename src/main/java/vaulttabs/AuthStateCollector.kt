package vaulttabs

import kotlin.coroutines.Continuation

/** Hands each auth state of the active user to [viewModel]. */
class AuthStateCollector(
    private val viewModel: VaultTabsViewModel,
    completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(authState: Any?) {
        viewModel.trySendAction(AuthStateReceive(authState))
    }
}
