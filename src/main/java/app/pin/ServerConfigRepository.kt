package app.pin

import app.config.ServerConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the latest server config; null until one has been received.
 */
class ServerConfigRepository {
    private val state = MutableStateFlow<ServerConfig?>(null)

    fun stateFlow(): StateFlow<ServerConfig?> = state

    fun update(config: ServerConfig?) {
        state.value = config
    }
}
