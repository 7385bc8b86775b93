// Stand-in for the native SDK's SSH keys (part of the missing libmivera_uniffi.so): new Ed25519
// and RSA keys, and import of unencrypted OpenSSH and PKCS#8 private keys; each key comes back as
// an OpenSSH private key, its public key line and its SHA-256 fingerprint.
package nativesdk

import com.mivera.ssh.KeyAlgorithm
import com.mivera.vault.SshKeyView
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.math.BigInteger
import java.nio.ByteBuffer
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.PrivateKey
import java.security.interfaces.RSAPrivateCrtKey
import java.security.spec.NamedParameterSpec
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.RSAPrivateCrtKeySpec
import java.util.Base64

object SshKeys {
    private const val BEGIN_OPENSSH = "-----BEGIN OPENSSH PRIVATE KEY-----"
    private const val END_OPENSSH = "-----END OPENSSH PRIVATE KEY-----"

    fun generate(algorithm: KeyAlgorithm): SshKeyView = when (algorithm) {
        KeyAlgorithm.ED25519 -> fromPkcs8(ed25519Generator().generateKeyPair().private)
        KeyAlgorithm.RSA3072, KeyAlgorithm.RSA4096 -> {
            val generator = KeyPairGenerator.getInstance("RSA")
            generator.initialize(if (algorithm == KeyAlgorithm.RSA3072) 3072 else 4096)
            fromPkcs8(generator.generateKeyPair().private)
        }
    }

    fun import(key: String, password: String?): SshKeyView {
        val text = key.trim()
        return when {
            text.startsWith(BEGIN_OPENSSH) -> importOpenSsh(pem(text), password)
            text.startsWith("-----BEGIN PRIVATE KEY-----") -> {
                val der = pem(text)
                val private = runCatching { KeyFactory.getInstance("Ed25519", "SunEC").generatePrivate(PKCS8EncodedKeySpec(der)) }
                    .recoverCatching { KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(der)) }
                    .getOrElse { throw SdkError("Unsupported key type") }
                fromPkcs8(private)
            }
            text.startsWith("-----BEGIN ENCRYPTED PRIVATE KEY-----") ->
                throw SdkError(if (password == null) "Password required" else "Encrypted keys are not offered by the SDK stand-in")
            else -> throw SdkError("Unsupported key format")
        }
    }

    private fun pem(text: String): ByteArray = SdkCrypto.decode(
        text.lines().filter { it.isNotBlank() && !it.startsWith("-----") }.joinToString("").trim(),
    )

    private fun fromPkcs8(key: PrivateKey): SshKeyView = when (key) {
        is RSAPrivateCrtKey -> rsa(key.modulus, key.publicExponent, key.privateExponent, key.crtCoefficient, key.primeP, key.primeQ)
        else -> {
            // PKCS#8 of an Ed25519 key ends with the 32-byte seed.
            val seed = key.encoded.copyOfRange(key.encoded.size - 32, key.encoded.size)
            ed25519(seed)
        }
    }

    private fun ed25519(seed: ByteArray): SshKeyView {
        val public = ed25519Public(seed)
        val blob = Ssh().string("ssh-ed25519").string(public).bytes()
        val private = Ssh().string("ssh-ed25519").string(public).string(seed + public)
        return view(blob, private)
    }

    // The JDK's own provider; a test host may put another provider first.
    private fun ed25519Generator(): KeyPairGenerator =
        runCatching { KeyPairGenerator.getInstance("Ed25519", "SunEC") }.getOrElse { KeyPairGenerator.getInstance("Ed25519") }

    private fun ed25519Public(seed: ByteArray): ByteArray {
        // The JDK derives the public point when the key pair is generated from this seed.
        val generator = ed25519Generator()
        generator.initialize(NamedParameterSpec.ED25519, FixedRandom(seed))
        val encoded = generator.generateKeyPair().public.encoded
        return encoded.copyOfRange(encoded.size - 32, encoded.size)
    }

    private fun rsa(n: BigInteger, e: BigInteger, d: BigInteger, iqmp: BigInteger, p: BigInteger, q: BigInteger): SshKeyView {
        val blob = Ssh().string("ssh-rsa").mpint(e).mpint(n).bytes()
        val private = Ssh().string("ssh-rsa").mpint(n).mpint(e).mpint(d).mpint(iqmp).mpint(p).mpint(q)
        return view(blob, private)
    }

    private fun view(blob: ByteArray, privateFields: Ssh): SshKeyView {
        val type = String(blob, 4, ByteBuffer.wrap(blob).getInt(0))
        val check = SdkCrypto.randomBytes(4)
        val section = Ssh().raw(check).raw(check).raw(privateFields.bytes()).string("")
        var pad = 1
        while (section.size() % 8 != 0) section.raw(byteArrayOf(pad++.toByte()))
        val file = Ssh().raw("openssh-key-v1\u0000".toByteArray()).string("none").string("none").string("")
            .raw(ByteBuffer.allocate(4).putInt(1).array()).string(blob).string(section.bytes()).bytes()
        val body = Base64.getEncoder().encodeToString(file).chunked(70).joinToString("\n")
        val fingerprint = Base64.getEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest(blob))
        return SshKeyView("$BEGIN_OPENSSH\n$body\n$END_OPENSSH\n", type + " " + Base64.getEncoder().encodeToString(blob), "SHA256:$fingerprint")
    }

    private fun importOpenSsh(file: ByteArray, password: String?): SshKeyView {
        val magic = "openssh-key-v1\u0000".toByteArray()
        if (!file.copyOf(magic.size).contentEquals(magic)) throw SdkError("Unsupported key format")
        val input = DataInputStream(file.inputStream(magic.size, file.size - magic.size))
        val cipher = String(read(input))
        read(input)
        read(input)
        if (cipher != "none") {
            throw SdkError(if (password == null) "Password required" else "Encrypted keys are not offered by the SDK stand-in")
        }
        if (input.readInt() != 1) throw SdkError("Unsupported key format")
        read(input)
        val section = DataInputStream(read(input).inputStream())
        if (section.readInt() != section.readInt()) throw SdkError("Wrong password")
        return when (val type = String(read(section))) {
            "ssh-ed25519" -> {
                read(section)
                ed25519(read(section).copyOf(32))
            }
            "ssh-rsa" -> {
                val n = BigInteger(read(section))
                val e = BigInteger(read(section))
                val d = BigInteger(read(section))
                val iqmp = BigInteger(read(section))
                val p = BigInteger(read(section))
                val q = BigInteger(read(section))
                // Checks that the numbers form a key before handing it back.
                val spec = RSAPrivateCrtKeySpec(n, e, d, p, q, d.mod(p - BigInteger.ONE), d.mod(q - BigInteger.ONE), iqmp)
                KeyFactory.getInstance("RSA").generatePrivate(spec)
                rsa(n, e, d, iqmp, p, q)
            }
            else -> throw SdkError("Unsupported key type $type")
        }
    }

    private fun read(input: DataInputStream): ByteArray {
        val len = input.readInt()
        if (len < 0 || len > input.available()) throw SdkError("Unsupported key format")
        return ByteArray(len).also { input.readFully(it) }
    }

    /** Writes the SSH wire encoding: length-prefixed strings and mpints. */
    private class Ssh {
        private val out = ByteArrayOutputStream()

        fun raw(b: ByteArray) = apply { out.write(b) }

        fun string(s: String) = string(s.toByteArray())

        fun string(b: ByteArray) = apply {
            out.write(ByteBuffer.allocate(4).putInt(b.size).array())
            out.write(b)
        }

        fun mpint(v: BigInteger) = string(v.toByteArray())

        fun size() = out.size()

        fun bytes(): ByteArray = out.toByteArray()
    }

    /** Hands out the given seed as the key generator's randomness. */
    private class FixedRandom(private val seed: ByteArray) : java.security.SecureRandom() {
        override fun nextBytes(bytes: ByteArray) {
            System.arraycopy(seed, 0, bytes, 0, minOf(seed.size, bytes.size))
        }
    }
}
