package com.x8bit.mivera.data.platform.manager.model

/**
 * A server-config (feature flag) key: its name in the config and the value used while the config
 * does not hold it.
 */
open class StorageKey(val keyName: String, val defaultValue: Any?)
