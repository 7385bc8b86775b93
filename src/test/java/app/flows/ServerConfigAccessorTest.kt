/*
 * ServerConfigAccessor reads a StorageKey's value from a ServerConfigRepository and falls back to
 * the key's default when there is no config or no entry. The test checks both the one-shot read
 * and the observed flow.
 */
package app.flows

import app.config.ServerConfig
import app.pin.ServerConfigRepository
import com.x8bit.mivera.data.platform.manager.model.StorageKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test

class ServerConfigAccessorTest {
    /**
     * The second argument is the default, false, used whenever the config lacks this key.
     */
    private val key = StorageKey("pin-unlock", false)

    @Test
    fun readsAndObservesAFlagFallingBackToItsDefault() = runBlocking {
        val repository = ServerConfigRepository()
        val accessor = ServerConfigAccessor(repository)
        // No config yet: the key's default.
        assertEquals(false, accessor.getServerConfig(key))

        val seen = launch {
            assertEquals(listOf<Any?>(false, true), accessor.observeServerConfig(key).take(2).toList())
        }
        // yield lets the collector start and receive the current default before the update, so it
        // sees both false and true.
        yield()
        repository.update(ServerConfig(mapOf("pin-unlock" to true)))
        seen.join()
        assertEquals(true, accessor.getServerConfig(key))
        // A config without the key still gives the default.
        repository.update(ServerConfig(mapOf("other" to true)))
        // The observed flow also falls back: its first value after a config without the key is
        // false.
        assertEquals(false, accessor.observeServerConfig(key).first())
    }
}
