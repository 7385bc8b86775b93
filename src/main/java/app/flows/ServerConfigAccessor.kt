/*
 * Reads server config values by StorageKey. getServerConfig resolves the repository's current
 * state once, while observeServerConfig passes each state emission with the key to KeyedCollector.
 */
package app.flows

import app.config.resolve
import app.pin.ServerConfigRepository
import com.x8bit.mivera.data.platform.manager.model.StorageKey
import kotlinx.coroutines.flow.Flow

class ServerConfigAccessor(
    private val serverConfigRepository: ServerConfigRepository,
) {
    fun getServerConfig(key: StorageKey): Any? {
        val config = serverConfigRepository.stateFlow().value
        return config.resolve(key)
    }

    fun observeServerConfig(key: StorageKey): Flow<Any?> =
        FlowOperator(0, serverConfigRepository.stateFlow(), key)
}
