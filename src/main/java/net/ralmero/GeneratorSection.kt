package net.ralmero

import clientauth.ClientCredentials

/**
 * The client certificate the user chose for TLS; [ClientCertKeyManager] reads it at each handshake.
 */
class GeneratorSection {
    @Volatile
    var credentials: ClientCredentials? = null

    fun currentCredentials(): ClientCredentials? = credentials
}
