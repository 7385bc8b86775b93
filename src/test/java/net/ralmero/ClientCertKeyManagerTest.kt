package net.ralmero

import app.di.Retrofits
import clientauth.ClientCredentials
import com.x8bit.mivera.MiveraApplication
import java.net.InetAddress
import java.security.KeyStore
import java.security.PrivateKey
import java.security.cert.X509Certificate
import java.util.concurrent.Executors
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLServerSocket
import javax.net.ssl.SSLSocket
import javax.net.ssl.TrustManagerFactory
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import platformdisk.EnvironmentDiskSource
import tls.TlsSocketFactory

@RunWith(RobolectricTestRunner::class)
// The JDK's TLS, the same on every machine architecture.
@ConscryptMode(ConscryptMode.Mode.OFF)
class ClientCertKeyManagerTest {
    companion object {
        private fun resource(name: String) = ClientCertKeyManagerTest::class.java.getResource("/net/ralmero/$name.p12")!!

        /** The device trusts the test server's certificate, as one the user installed. */
        @BeforeClass
        @JvmStatic
        fun trustTheTestServer() {
            System.setProperty("javax.net.ssl.trustStore", resource("server").path)
            System.setProperty("javax.net.ssl.trustStorePassword", "changeit")
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        }

        @AfterClass
        @JvmStatic
        fun forgetTheTestServer() = listOf("trustStore", "trustStorePassword", "trustStoreType").forEach { System.clearProperty("javax.net.ssl.$it") }
    }

    private fun keyStore(name: String) = KeyStore.getInstance("PKCS12").apply {
        resource(name).openStream().use { load(it, "changeit".toCharArray()) }
    }

    private val client = keyStore("client")
    private val server = keyStore("server")
    private val graph = (RuntimeEnvironment.getApplication() as MiveraApplication).appComponent
    private val tls = graph.tlsSocketFactoryProvider.get() as TlsSocketFactory
    private val appClient = (graph.retrofitsProvider.get() as Retrofits).authenticatedApiRetrofit.callFactory() as OkHttpClient

    /** The subject of the client certificate that a server demanding one received from the app's client, or null. */
    private fun handshake(): String? {
        val serverContext = SSLContext.getInstance("TLS").apply {
            init(
                KeyManagerFactory.getInstance("PKIX").apply { init(server, "changeit".toCharArray()) }.keyManagers,
                TrustManagerFactory.getInstance("PKIX").apply {
                    init(KeyStore.getInstance("PKCS12").apply { load(null); setCertificateEntry("peer", client.getCertificate("client")) })
                }.trustManagers,
                null,
            )
        }
        val listener = serverContext.serverSocketFactory.createServerSocket(0, 1, InetAddress.getLoopbackAddress()) as SSLServerSocket
        listener.needClientAuth = true
        (graph.environmentDiskSourceProvider.get() as EnvironmentDiskSource).baseUrl = "https://127.0.0.1:${listener.localPort}/"
        val executor = Executors.newSingleThreadExecutor()
        try {
            val accepted = executor.submit<String?> {
                (listener.accept() as SSLSocket).use { socket ->
                    runCatching {
                        socket.startHandshake()
                        socket.outputStream.write("HTTP/1.1 204 No Content\r\nConnection: close\r\n\r\n".toByteArray())
                        (socket.session.peerCertificates[0] as X509Certificate).subjectX500Principal.name
                    }.getOrNull()
                }
            }
            runCatching { appClient.newCall(Request.Builder().url("http://localhost/api/sync").build()).execute().close() }
            return accepted.get()
        } finally {
            listener.close()
            executor.shutdown()
        }
    }

    @Test
    fun theAppsClientPresentsTheChosenCertificateAndNoneBeforeOneIsChosen() {
        // Conscrypt's Platform (shared by all sandboxes) is set up first, as a test with Conscrypt on does;
        // else the failed handshake's Kotlin addSuppressed leaves the shared Build class unusable to it, and
        // every test with Conscrypt on that runs after this one in the same JVM fails.
        Class.forName("org.conscrypt.Platform", true, ClassLoader.getSystemClassLoader())
        // Nothing chosen yet: the server refuses the handshake.
        assertNull(handshake())

        val chain = client.getCertificateChain("client").map { it as X509Certificate }
        tls.clientCredentials.credentials = ClientCredentials("client", chain, client.getKey("client", "changeit".toCharArray()) as PrivateKey)
        assertEquals("CN=Mivera Client", handshake())
    }
}
