package com.x8bit.mivera.data.tools.generator.repository.model

/**
 * The account the generator works for; a new value (another account, or none) means the cached
 * generator options no longer apply.
 */
data class KeyApi(val userId: String?)
