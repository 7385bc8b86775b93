/*
 * Holds a closed set of four username requests; Subaddress and Catchall each pair an AppendType
 * with a string, and Forwarded nests a ForwarderServiceType with a website that may be null.
 */
package com.mivera.generators

/** Sealed type carried by FfiConverterTypeUsernameGeneratorRequest; variants in tag order. */
sealed class UsernameGeneratorRequest {
    data class Word(
        val capitalize: Boolean,
        val includeNumber: Boolean,
    ) : UsernameGeneratorRequest()
    data class Subaddress(
        val type: AppendType,
        val email: String,
    ) : UsernameGeneratorRequest()
    data class Catchall(
        val type: AppendType,
        val domain: String,
    ) : UsernameGeneratorRequest()
    data class Forwarded(
        val service: ForwarderServiceType,
        val website: String?,
    ) : UsernameGeneratorRequest()
    companion object
}
