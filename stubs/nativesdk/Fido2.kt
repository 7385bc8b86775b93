// Stand-in for the native SDK's passkeys (part of the missing libmivera_uniffi.so): WebAuthn
// register and authenticate with P-256 keys, asking the app through its Fido2UserInterface and
// Fido2CredentialStore callback tables (called through the C shim and awaited there).
package nativesdk

import com.mivera.fido.AuthenticatorAssertionResponse
import com.mivera.fido.AuthenticatorAttestationResponse
import com.mivera.fido.CheckUserOptions
import com.mivera.fido.ClientData
import com.mivera.fido.ClientExtensionResults
import com.mivera.fido.CredPropsResult
import com.mivera.fido.Origin
import com.mivera.fido.PublicKeyCredentialAuthenticatorAssertionResponse
import com.mivera.fido.PublicKeyCredentialAuthenticatorAttestationResponse
import com.mivera.fido.PublicKeyCredentialRpEntity
import com.mivera.fido.PublicKeyCredentialUserEntity
import com.mivera.fido.SelectedCredential
import com.mivera.fido.Verification
import com.mivera.sdk.CheckUserAndPickCredentialForCreationResult
import com.mivera.sdk.CheckUserResult
import com.mivera.sdk.CipherViewWrapper
import com.mivera.sdk.FfiConverterOptionalSequenceByteArray
import com.mivera.sdk.FfiConverterSequenceTypeCipherView
import com.mivera.sdk.FfiConverterTypeCheckUserAndPickCredentialForCreationResult
import com.mivera.sdk.FfiConverterTypeCheckUserResult
import com.mivera.sdk.FfiConverterTypeCipherViewWrapper
import com.mivera.sdk.FfiConverterTypeUIHint
import com.mivera.sdk.UiHint
import com.mivera.vault.CipherView
import com.mivera.vault.Fido2Credential
import com.mivera.vault.Fido2CredentialNewView
import com.mivera.vault.Fido2CredentialView
import com.mivera.vault.LoginView
import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer
import com.sun.jna.ptr.LongByReference
import com.sun.jna.ptr.PointerByReference
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.net.URI
import java.nio.ByteBuffer
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.Signature
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec
import java.security.spec.PKCS8EncodedKeySpec
import java.time.Instant
import java.util.Base64
import java.util.UUID

/** The handles of the app's Fido2UserInterface and Fido2CredentialStore given to ClientFido2. */
class Fido2Callbacks(val userInterface: Long, val credentialStore: Long)

/** The shim's entry that calls one slot of the app's callback tables and waits for its result. */
interface StandInCallbacks : Library {
    fun mivera_standin_callback(slot: Int, handle: Long, a: ByteArray?, aLen: Long, b: ByteArray?, bLen: Long, outLen: LongByReference, outData: PointerByReference): Byte

    fun mivera_standin_free(data: Pointer?)

    companion object {
        val INSTANCE: StandInCallbacks by lazy {
            Native.load(com.mivera.sdk.findLibraryName("mivera_uniffi"), StandInCallbacks::class.java)
        }
    }
}

class Fido2(private val crypto: SdkCrypto, private val callbacks: Fido2Callbacks) {
    private val b64url = Base64.getUrlEncoder().withoutPadding()

    fun register(origin: Origin, json: String, clientData: ClientData): PublicKeyCredentialAuthenticatorAttestationResponse {
        val options = parse(json)
        val rp = options["rp"]?.jsonObject ?: throw SdkError("The request has no relying party")
        val user = options["user"]?.jsonObject ?: throw SdkError("The request has no user")
        val rpId = rp.str("id") ?: host(origin)
        val algs = options["pubKeyCredParams"]?.jsonArray?.mapNotNull { it.jsonObject["alg"]?.jsonPrimitive?.content?.toLongOrNull() } ?: emptyList()
        if (-7L !in algs) throw SdkError("None of the requested algorithms is supported")
        val excluded = options["excludeCredentials"]?.jsonArray?.mapNotNull { it.jsonObject.str("id")?.let(::unb64) } ?: emptyList()
        if (excluded.isNotEmpty() && findCredentials(excluded, rpId).isNotEmpty()) {
            throw SdkError("A passkey for this account already exists")
        }
        val verification = verification(options["authenticatorSelection"]?.jsonObject?.str("userVerification"))
        val credentialId = uuidBytes()
        val userHandle = unb64(user.str("id") ?: throw SdkError("The user has no id"))
        val now = Instant.now()
        val newView = Fido2CredentialNewView(
            uuidString(credentialId), "public-key", "ECDSA", "P-256", rpId, b64url.encodeToString(userHandle),
            user.str("name"), "0", rp.str("name"), user.str("displayName"), now,
        )
        val picked = pickForCreation(CheckUserOptions(true, verification), newView)
        if (!picked.checkUserResult.userPresent) throw SdkError("The user was not present")

        val generator = KeyPairGenerator.getInstance("EC")
        generator.initialize(ECGenParameterSpec("secp256r1"))
        val pair = generator.generateKeyPair()
        val credentialView = Fido2CredentialView(
            newView.credentialId, newView.keyType, newView.keyAlgorithm, newView.keyCurve, b64url.encodeToString(pair.private.encoded),
            rpId, newView.userHandle, newView.userName, "0", newView.rpName, newView.userDisplayName, "true", now,
        )
        val cipherView = picked.cipher.cipher
        val key = crypto.itemKey(cipherView.key)
        val stored = encryptCredential(credentialView, key)
        val login = cipherView.login ?: LoginView(null, null, null, null, null, null, null)
        val updated = cipherView.copy(login = login.copy(fido2Credentials = (login.fido2Credentials ?: emptyList()) + stored))
        saveCredential(VaultCodec(crypto).encrypt(updated))

        val clientDataJson = clientDataJson("webauthn.create", options.str("challenge"), origin, clientData)
        val public = pair.public as ECPublicKey
        val cose = Cbor().map(5).int(1).int(2).int(3).int(-7).int(-1).int(1)
            .int(-2).bytes(coordinate(public.w.affineX)).int(-3).bytes(coordinate(public.w.affineY)).toByteArray()
        val flags = 0x41 or (if (picked.checkUserResult.userVerified) 0x04 else 0)
        val authData = sha256(rpId.toByteArray()) + byteArrayOf(flags.toByte()) + ByteArray(4) + ByteArray(16) +
            byteArrayOf((credentialId.size shr 8).toByte(), credentialId.size.toByte()) + credentialId + cose
        val attestation = Cbor().map(3).text("fmt").text("none").text("attStmt").map(0).text("authData").bytes(authData).toByteArray()
        return PublicKeyCredentialAuthenticatorAttestationResponse(
            b64url.encodeToString(credentialId), credentialId, "public-key", "platform",
            ClientExtensionResults(CredPropsResult(true, null)),
            AuthenticatorAttestationResponse(clientDataJson, authData, public.encoded, -7, attestation, listOf("internal")),
            SelectedCredential(updated, credentialView),
        )
    }

    fun authenticate(origin: Origin, json: String, clientData: ClientData): PublicKeyCredentialAuthenticatorAssertionResponse {
        val options = parse(json)
        val rpId = options.str("rpId") ?: host(origin)
        val allowed = options["allowCredentials"]?.jsonArray?.mapNotNull { it.jsonObject.str("id")?.let(::unb64) }
        val candidates = findCredentials(allowed?.takeIf { it.isNotEmpty() }, rpId)
        if (candidates.isEmpty()) throw SdkError("No passkey for $rpId")
        val cipher = pickForAuthentication(candidates).cipher
        val check = checkUser(CheckUserOptions(true, verification(options.str("userVerification"))), UiHint.RequestExistingCredential(cipher))
        if (!check.userPresent) throw SdkError("The user was not present")
        val key = crypto.itemKey(cipher.key)
        val credential = cipher.login?.fido2Credentials.orEmpty().map { decryptCredential(it, key) }
            .firstOrNull { c -> c.rpId == rpId && (allowed.isNullOrEmpty() || allowed.any { it.contentEquals(uuidBytes(c.credentialId)) }) }
            ?: throw SdkError("The chosen item holds no passkey for $rpId")
        val counter = (credential.counter.toLongOrNull() ?: 0L) + 1
        val flags = 0x01 or (if (check.userVerified) 0x04 else 0)
        val authData = sha256(rpId.toByteArray()) + byteArrayOf(flags.toByte()) + ByteBuffer.allocate(4).putInt(counter.toInt()).array()
        val clientDataJson = clientDataJson("webauthn.get", options.str("challenge"), origin, clientData)
        val hash = (clientData as? ClientData.DefaultWithCustomHash)?.hash ?: sha256(clientDataJson)
        val signer = Signature.getInstance("SHA256withECDSA")
        signer.initSign(KeyFactory.getInstance("EC").generatePrivate(PKCS8EncodedKeySpec(unb64(credential.keyValue))))
        signer.update(authData + hash)
        val credentialId = uuidBytes(credential.credentialId)
        return PublicKeyCredentialAuthenticatorAssertionResponse(
            b64url.encodeToString(credentialId), credentialId, "public-key", "platform", ClientExtensionResults(null),
            AuthenticatorAssertionResponse(clientDataJson, authData, signer.sign(), unb64(credential.userHandle ?: "")),
            SelectedCredential(cipher, credential),
        )
    }

    // ---- the app's callbacks (slots 0-3 of the user interface table, 10-12 of the store's)

    private fun checkUser(options: CheckUserOptions, hint: UiHint): CheckUserResult = NativeSdk.read(
        FfiConverterTypeCheckUserResult,
        callback(0, callbacks.userInterface, NativeSdk.write(com.mivera.fido.FfiConverterTypeCheckUserOptions, options), NativeSdk.write(FfiConverterTypeUIHint, hint)),
    )

    private fun pickForAuthentication(ciphers: List<CipherView>): CipherViewWrapper = NativeSdk.read(
        FfiConverterTypeCipherViewWrapper,
        callback(1, callbacks.userInterface, NativeSdk.write(FfiConverterSequenceTypeCipherView, ciphers), null),
    )

    private fun pickForCreation(options: CheckUserOptions, view: Fido2CredentialNewView): CheckUserAndPickCredentialForCreationResult = NativeSdk.read(
        FfiConverterTypeCheckUserAndPickCredentialForCreationResult,
        callback(2, callbacks.userInterface, NativeSdk.write(com.mivera.fido.FfiConverterTypeCheckUserOptions, options), NativeSdk.write(com.mivera.vault.FfiConverterTypeFido2CredentialNewView, view)),
    )

    private fun findCredentials(ids: List<ByteArray>?, rpId: String): List<CipherView> = NativeSdk.read(
        FfiConverterSequenceTypeCipherView,
        callback(10, callbacks.credentialStore, NativeSdk.write(FfiConverterOptionalSequenceByteArray, ids), rpId.toByteArray()),
    )

    private fun saveCredential(cipher: com.mivera.vault.Cipher) {
        callback(12, callbacks.credentialStore, NativeSdk.write(com.mivera.vault.FfiConverterTypeCipher, cipher), null)
    }

    private fun callback(slot: Int, handle: Long, a: ByteArray?, b: ByteArray?): ByteArray {
        val outLen = LongByReference()
        val outData = PointerByReference()
        val code = StandInCallbacks.INSTANCE.mivera_standin_callback(slot, handle, a, (a?.size ?: 0).toLong(), b, (b?.size ?: 0).toLong(), outLen, outData)
        val bytes = outData.value?.getByteArray(0, outLen.value.toInt()) ?: ByteArray(0)
        StandInCallbacks.INSTANCE.mivera_standin_free(outData.value)
        if (code.toInt() == 1) throw SdkError("The app refused the passkey operation")
        if (code.toInt() != 0) throw SdkError("The app's passkey callback failed: " + String(bytes, Charsets.UTF_8))
        return bytes
    }

    // ---- helpers

    private fun parse(json: String): JsonObject = try {
        val root = kotlinx.serialization.json.Json.parseToJsonElement(json).jsonObject
        root["publicKey"]?.jsonObject ?: root
    } catch (e: Exception) {
        throw SdkError("The request is not valid JSON")
    }

    private fun JsonObject.str(name: String) = (this[name] as? JsonPrimitive)?.takeIf { it.isString }?.content

    private fun verification(value: String?) = when (value) {
        "required" -> Verification.REQUIRED
        "discouraged" -> Verification.DISCOURAGED
        else -> Verification.PREFERRED
    }

    private fun host(origin: Origin) = when (origin) {
        is Origin.Web -> URI(origin.v1).host ?: throw SdkError("The origin has no host")
        is Origin.Android -> origin.v1.host
    }

    private fun originString(origin: Origin) = when (origin) {
        is Origin.Web -> origin.v1
        is Origin.Android -> "android:apk-key-hash:" + b64url.encodeToString(
            origin.v1.sha256CertFingerprint.split(":").filter { it.isNotEmpty() }.map { it.toInt(16).toByte() }.toByteArray(),
        )
    }

    private fun clientDataJson(type: String, challenge: String?, origin: Origin, clientData: ClientData): ByteArray {
        if (clientData is ClientData.DefaultWithCustomHash) return ByteArray(0)
        return buildJsonObject {
            put("type", type)
            put("challenge", challenge ?: throw SdkError("The request has no challenge"))
            put("origin", originString(origin))
            put("crossOrigin", false)
            if (clientData is ClientData.DefaultWithExtraData) put("androidPackageName", clientData.androidPackageName)
        }.toString().toByteArray()
    }

    private fun encryptCredential(v: Fido2CredentialView, key: ByteArray): Fido2Credential {
        val e = { s: String -> SdkCrypto.encrypt(s.toByteArray(), key) }
        return Fido2Credential(
            e(v.credentialId), e(v.keyType), e(v.keyAlgorithm), e(v.keyCurve), e(v.keyValue), e(v.rpId), v.userHandle?.let(e),
            v.userName?.let(e), e(v.counter), v.rpName?.let(e), v.userDisplayName?.let(e), e(v.discoverable), v.creationDate,
        )
    }

    private fun unb64(value: String): ByteArray = try {
        Base64.getUrlDecoder().decode(value.trimEnd('=').replace('+', '-').replace('/', '_'))
    } catch (e: IllegalArgumentException) {
        throw SdkError("not a base64url value")
    }

    private fun uuidBytes(): ByteArray = uuidBytes(UUID.randomUUID().toString())

    private fun uuidBytes(id: String): ByteArray {
        val u = UUID.fromString(id)
        return ByteBuffer.allocate(16).putLong(u.mostSignificantBits).putLong(u.leastSignificantBits).array()
    }

    private fun uuidString(bytes: ByteArray): String {
        val b = ByteBuffer.wrap(bytes)
        return UUID(b.getLong(), b.getLong()).toString()
    }

    private fun sha256(data: ByteArray) = MessageDigest.getInstance("SHA-256").digest(data)

    private fun coordinate(v: BigInteger): ByteArray {
        val raw = v.toByteArray().dropWhile { it.toInt() == 0 }.toByteArray()
        return ByteArray(32 - raw.size) + raw
    }

    /** Just the CBOR that authenticator data and attestation objects need. */
    private class Cbor {
        private val out = ByteArrayOutputStream()

        private fun head(major: Int, value: Long) = apply {
            when {
                value < 24 -> out.write((major shl 5) or value.toInt())
                value < 256 -> { out.write((major shl 5) or 24); out.write(value.toInt()) }
                else -> { out.write((major shl 5) or 25); out.write((value shr 8).toInt()); out.write(value.toInt() and 0xff) }
            }
        }

        fun int(v: Int) = if (v >= 0) head(0, v.toLong()) else head(1, (-1 - v).toLong())

        fun bytes(b: ByteArray) = head(2, b.size.toLong()).also { out.write(b) }

        fun text(s: String) = s.toByteArray().let { b -> head(3, b.size.toLong()).also { out.write(b) } }

        fun map(n: Int) = head(5, n.toLong())

        fun toByteArray(): ByteArray = out.toByteArray()
    }

    companion object {
        /** A passkey as the vault item holds it, opened with the item's [key]. */
        fun decryptCredential(c: Fido2Credential, key: ByteArray): Fido2CredentialView {
            val d = { s: String -> String(SdkCrypto.decrypt(s, key), Charsets.UTF_8) }
            return Fido2CredentialView(
                d(c.credentialId), d(c.keyType), d(c.keyAlgorithm), d(c.keyCurve), d(c.keyValue), d(c.rpId), c.userHandle?.let(d),
                c.userName?.let(d), d(c.counter), c.rpName?.let(d), c.userDisplayName?.let(d), d(c.discoverable), c.creationDate,
            )
        }
    }
}
