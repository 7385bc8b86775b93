package app.flows

import app.config.ServerConfig
import app.config.resolve
import com.x8bit.mivera.data.platform.manager.model.StorageKey
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the key's value in each server config; mode 1 emits it only when it differs from the
 * value emitted before.
 */
class KeyedCollector(
    val collector: FlowCollector<Any?>,
    val key: StorageKey,
    val mode: Int,
) : FlowCollector<Any?> {
    private var emitted = false
    private var last: Any? = null

    override suspend fun emit(value: Any?) {
        val resolved = (value as ServerConfig?).resolve(key)
        if (mode == 0 || !emitted || resolved != last) {
            emitted = true
            last = resolved
            collector.emit(resolved)
        }
    }
}
