package net.ralmero

import clientauth.ClientCredentials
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
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ClientCertKeyManagerTest {
    private fun keyStore(name: String) = KeyStore.getInstance("PKCS12").apply {
        ClientCertKeyManagerTest::class.java.getResourceAsStream("/net/ralmero/$name.p12").use { load(it, "changeit".toCharArray()) }
    }

    private val client = keyStore("client")
    private val server = keyStore("server")
    private val clientCert = client.getCertificate("client") as X509Certificate
    private val store = GeneratorSection()
    private val keyManager = ClientCertKeyManager(store)

    private fun trusting(certificate: X509Certificate) = TrustManagerFactory.getInstance("PKIX").apply {
        init(KeyStore.getInstance("PKCS12").apply { load(null); setCertificateEntry("peer", certificate) })
    }.trustManagers

    /** The subject of the client certificate that a server demanding one received, or null. */
    private fun handshake(): String? {
        val serverContext = SSLContext.getInstance("TLS").apply {
            init(
                KeyManagerFactory.getInstance("PKIX").apply { init(server, "changeit".toCharArray()) }.keyManagers,
                trusting(clientCert),
                null,
            )
        }
        val clientContext = SSLContext.getInstance("TLS").apply {
            init(arrayOf(keyManager), trusting(server.getCertificate("server") as X509Certificate), null)
        }
        val listener = serverContext.serverSocketFactory.createServerSocket(0, 1, InetAddress.getLoopbackAddress()) as SSLServerSocket
        listener.needClientAuth = true
        val executor = Executors.newSingleThreadExecutor()
        try {
            val accepted = executor.submit<String?> {
                (listener.accept() as SSLSocket).use { socket ->
                    runCatching {
                        socket.startHandshake()
                        socket.inputStream.read()
                        (socket.session.peerCertificates[0] as X509Certificate).subjectX500Principal.name
                    }.getOrNull()
                }
            }
            runCatching {
                (clientContext.socketFactory.createSocket(listener.inetAddress, listener.localPort) as SSLSocket).use { socket ->
                    socket.startHandshake()
                    socket.outputStream.write(1)
                    socket.outputStream.flush()
                }
            }
            return accepted.get()
        } finally {
            listener.close()
            executor.shutdown()
        }
    }

    @Test
    fun presentsTheChosenCertificateAndNoneBeforeOneIsChosen() {
        // Nothing chosen yet: an empty alias, no chain, no key, and the server refuses the handshake.
        assertEquals("", keyManager.chooseClientAlias(arrayOf("EC"), null, null))
        assertNull(keyManager.getCertificateChain("client"))
        assertNull(keyManager.getPrivateKey("client"))
        assertNull(handshake())

        val chain = client.getCertificateChain("client").map { it as X509Certificate }
        store.credentials = ClientCredentials("client", chain, client.getKey("client", "changeit".toCharArray()) as PrivateKey)
        assertEquals("client", keyManager.chooseClientAlias(arrayOf("EC"), null, null))
        assertArrayEquals(chain.toTypedArray(), keyManager.getCertificateChain("any alias"))
        assertEquals("CN=Mivera Client", handshake())

        // A credential without an alias still answers with an empty alias, never null.
        store.credentials = ClientCredentials(null, chain, null)
        assertEquals("", keyManager.chooseClientAlias(arrayOf("EC"), null, null))
    }
}
