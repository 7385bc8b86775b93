package com.mivera.sdk

/** The native SDK client: echo, HTTP and one accessor per area. */
interface ClientInterface {
    fun auth(): AuthClient

    fun crypto(): CryptoClient

    fun echo(msg: String): String

    fun exporters(): ExporterClient

    fun generators(): GeneratorClients

    suspend fun httpGet(url: String): String

    fun platform(): PlatformClient

    fun sends(): SendClient

    fun ssh(): SshClient

    fun vault(): VaultClient

    companion object
}
