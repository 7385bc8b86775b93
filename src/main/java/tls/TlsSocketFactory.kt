package tls

import app.pin.EnvironmentStore as EnvironmentRepository
import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import net.ralmero.ClientCertKeyManager
import net.ralmero.GeneratorSection
import platformmanager.LoginFlowManager

/**
 * Socket factory of the app's TLS connections: servers are checked against the platform's trusted
 * certificates, and a server that asks for a client certificate gets the one in [clientCredentials].
 */
class TlsSocketFactory(
    private val loginFlowManager: LoginFlowManager,
    private val environmentRepository: EnvironmentRepository,
) {
    /** The client certificate the user chose (none until one is chosen). */
    val clientCredentials = GeneratorSection()

    val trustManager: X509TrustManager = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        .apply { init(null as KeyStore?) }
        .trustManagers.filterIsInstance<X509TrustManager>().first()

    val sslSocketFactory: SSLSocketFactory = SSLContext.getInstance("TLS")
        .apply { init(arrayOf(ClientCertKeyManager(clientCredentials)), arrayOf(trustManager), null) }
        .socketFactory
}
