package platformmanager

import app.account.sync.AuthRepository
import app.auth.BearerTokenAuthenticator
import app.pin.EnvironmentStore
import app.pin.ServerConfigRepository
import dispatch.DispatcherManager

/** Joins the network layer to the signed-in users: token refreshes go through [authRepository]. */
class NetworkConfigManager(
    private val authRepository: AuthRepository,
    private val environmentRepository: EnvironmentStore,
    private val serverConfigRepository: ServerConfigRepository,
    bearerTokenAuthenticator: BearerTokenAuthenticator,
    private val dispatcherManager: DispatcherManager,
) {
    init {
        bearerTokenAuthenticator.tokenStore = authRepository
    }
}
