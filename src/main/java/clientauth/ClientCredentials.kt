package clientauth

import java.security.PrivateKey
import java.security.cert.X509Certificate

/**
 * A client certificate chain with its private key, under the alias the user chose.
 */
class ClientCredentials(
    @JvmField val alias: String?,
    @JvmField val certificates: Collection<X509Certificate>?,
    @JvmField val privateKey: PrivateKey?,
)
