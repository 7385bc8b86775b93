/*
 * Holds a closed set of six service variants, each a data class of strings only, so a when over
 * ForwarderServiceType that covers all six needs no else branch; equality and copy come from the
 * data classes.
 */
package com.mivera.generators

/** Sealed type carried by FfiConverterTypeForwarderServiceType; variants in tag order. */
sealed class ForwarderServiceType {
    data class AddyIo(
        val apiToken: String,
        val domain: String,
        val baseUrl: String,
    ) : ForwarderServiceType()
    data class DuckDuckGo(
        val token: String,
    ) : ForwarderServiceType()
    data class Firefox(
        val apiToken: String,
    ) : ForwarderServiceType()
    data class Fastmail(
        val apiToken: String,
    ) : ForwarderServiceType()
    data class ForwardEmail(
        val apiToken: String,
        val domain: String,
    ) : ForwarderServiceType()
    data class SimpleLogin(
        val apiKey: String,
        val baseUrl: String,
    ) : ForwarderServiceType()
    companion object
}
