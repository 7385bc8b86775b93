package com.x8bit.mivera.data.tools.generator.repository.model

import kotlinx.serialization.Serializable

/**
 * The generator settings a user last chose, stored per user.
 */
@Serializable
data class GeneratorOptions(
    val length: Int = 14,
    val lowercase: Boolean = true,
    val uppercase: Boolean = true,
    val numbers: Boolean = true,
    val special: Boolean = false,
    val avoidAmbiguous: Boolean = false,
    val numWords: Int = 3,
    val wordSeparator: String = "-",
    val capitalize: Boolean = false,
    val includeNumber: Boolean = false,
)
