package app.config

import com.x8bit.mivera.data.platform.manager.model.StorageKey

/** The server's config: its feature states by key name. */
data class ServerConfig(val featureStates: Map<String, Any?>)

/** The key's value in this config, or the key's default when there is no config or no such key. */
fun ServerConfig?.resolve(key: StorageKey): Any? = this?.featureStates?.get(key.keyName) ?: key.defaultValue
