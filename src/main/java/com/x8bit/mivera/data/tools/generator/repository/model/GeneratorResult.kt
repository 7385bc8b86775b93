package com.x8bit.mivera.data.tools.generator.repository.model

/**
 * Outcome of one generation: the generated value, or the request the generator refused.
 */
sealed class GeneratorResult {
    data class Success(val value: String) : GeneratorResult()

    data class InvalidRequest(val message: String?) : GeneratorResult()
}
