// Stand-in for the native SDK library (libmivera_uniffi.so), which can't be had: the C shim in
// stubs/native hands every SDK call here over JNI, and this object does the work. Arguments and
// results use the bindings' own wire format (their FfiConverters).
package nativesdk

import com.mivera.core.ClientSettings
import com.mivera.exporters.ExportFormat
import com.mivera.sdk.FfiConverterOptionalString
import com.mivera.sdk.FfiConverterOptionalTypeClientSettings
import com.mivera.sdk.FfiConverterOptionalTypeDateTime
import com.mivera.sdk.FfiConverterSequenceTypeCipher
import com.mivera.sdk.FfiConverterSequenceTypeCipherListView
import com.mivera.sdk.FfiConverterSequenceTypeCollection
import com.mivera.sdk.FfiConverterSequenceTypeCollectionView
import com.mivera.sdk.FfiConverterSequenceTypeFolder
import com.mivera.sdk.FfiConverterSequenceTypeFolderView
import com.mivera.sdk.FfiConverterSequenceTypePasswordHistory
import com.mivera.vault.TotpResponse
import java.net.HttpURLConnection
import java.net.URI
import java.nio.ByteBuffer
import java.time.Instant
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/** A failure the SDK reports as an error (status 1): the bindings raise it as MiveraException. */
class SdkError(message: String) : Exception(message)

/** One SDK client: its settings and the keys its crypto set-up unlocked. */
class SdkClient(val settings: ClientSettings?) {
    val crypto = SdkCrypto()
}

/** A handle's object: a client, or one of its sub-clients (kind) bound to that client. */
class SdkObject(val kind: String, val client: SdkClient, val extra: Any? = null) {
    val refs = AtomicLong(1)
}

object NativeSdk {
    private val objects = ConcurrentHashMap<Long, SdkObject>()
    private val nextHandle = AtomicLong(0x1000)

    /** Called by the shim: returns the status code byte (0 ok, 1 error, 2 panic) then the payload. */
    @JvmStatic
    fun dispatch(fn: String, handle: Long, bufs: Array<ByteArray>, nums: LongArray): ByteArray =
        try {
            byteArrayOf(0) + call(fn, handle, bufs, nums)
        } catch (e: SdkError) {
            byteArrayOf(1) + (e.message ?: "").toByteArray()
        } catch (e: Exception) {
            byteArrayOf(2) + e.toString().toByteArray()
        }

    private fun obj(handle: Long): SdkObject =
        objects[handle] ?: throw IllegalStateException("no SDK object for handle $handle")

    private fun newObject(o: SdkObject): ByteArray {
        val h = nextHandle.getAndIncrement()
        objects[h] = o
        return ByteBuffer.allocate(8).putLong(h).array()
    }

    private fun call(fn: String, handle: Long, bufs: Array<ByteArray>, nums: LongArray): ByteArray {
        if (fn.startsWith("clone_")) {
            obj(handle).refs.incrementAndGet()
            return ByteBuffer.allocate(8).putLong(handle).array()
        }
        if (fn.startsWith("free_")) {
            if (objects[handle]?.refs?.decrementAndGet() == 0L) objects.remove(handle)
            return ByteArray(0)
        }
        if (fn == "constructor_client_new") {
            return newObject(SdkObject("client", SdkClient(read(FfiConverterOptionalTypeClientSettings, bufs[0]))))
        }
        val o = obj(handle)
        // A method consumes the handle clone it was called with.
        try {
            return method(o, fn.removePrefix("method_"), bufs, nums)
        } finally {
            if (o.refs.decrementAndGet() == 0L) objects.remove(handle)
        }
    }

    private fun method(o: SdkObject, name: String, bufs: Array<ByteArray>, nums: LongArray): ByteArray {
        val crypto = o.client.crypto
        when (name) {
            "client_auth", "client_crypto", "client_exporters", "client_generators", "client_platform",
            "client_sends", "client_ssh", "client_vault", "vaultclient_attachments", "vaultclient_ciphers",
            "vaultclient_collections", "vaultclient_folders", "vaultclient_password_history",
            "platformclient_fido2",
            -> return newObject(SdkObject(name.substringAfter('_'), o.client))
            "clientfido2_authenticator", "clientfido2_client" ->
                return newObject(SdkObject(name.substringAfter('_'), o.client, Fido2Callbacks(nums[0], nums[1])))
            "client_echo" -> return str(text(bufs[0]))
            "client_http_get" -> return str(httpGet(text(bufs[0])))
            "cryptoclient_initialize_user_crypto" -> {
                crypto.initializeUserCrypto(read(com.mivera.core.FfiConverterTypeInitUserCryptoRequest, bufs[0]))
                return ByteArray(0)
            }
            "cryptoclient_initialize_org_crypto" -> {
                crypto.initializeOrgCrypto(read(com.mivera.core.FfiConverterTypeInitOrgCryptoRequest, bufs[0]))
                return ByteArray(0)
            }
            "cryptoclient_get_user_encryption_key" -> return str(crypto.userEncryptionKey())
            "cryptoclient_derive_pin_key" ->
                return write(com.mivera.core.FfiConverterTypeDerivePinKeyResponse, crypto.derivePinKey(text(bufs[0])))
            "cryptoclient_derive_pin_user_key" -> return str(crypto.derivePinUserKey(text(bufs[0])))
            "cryptoclient_update_password" ->
                return write(com.mivera.core.FfiConverterTypeUpdatePasswordResponse, crypto.updatePassword(text(bufs[0])))
            "cryptoclient_derive_key_connector" ->
                return str(crypto.deriveKeyConnector(read(com.mivera.core.FfiConverterTypeDeriveKeyConnectorRequest, bufs[0])))
            "cryptoclient_enroll_admin_password_reset" -> return str(crypto.enrollAdminPasswordReset(text(bufs[0])))
            "generatorclients_password" ->
                return str(Generators.password(read(com.mivera.generators.FfiConverterTypePasswordGeneratorRequest, bufs[0])))
            "generatorclients_passphrase" ->
                return str(Generators.passphrase(read(com.mivera.generators.FfiConverterTypePassphraseGeneratorRequest, bufs[0])))
            "generatorclients_username" ->
                return str(Generators.username(read(com.mivera.generators.FfiConverterTypeUsernameGeneratorRequest, bufs[0])))
            "vaultclient_generate_totp" ->
                return totp(Totp.generate(text(bufs[0]), read(FfiConverterOptionalTypeDateTime, bufs[1]) ?: Instant.now()))
            "vaultclient_generate_totp_cipher_view" -> {
                val view = read(com.mivera.vault.FfiConverterTypeCipherListView, bufs[0])
                val key = (view.type as? com.mivera.vault.CipherListViewType.Login)?.v1?.totp
                    ?: throw SdkError("The item has no TOTP key")
                val time = read(FfiConverterOptionalTypeDateTime, bufs[1]) ?: Instant.now()
                return totp(Totp.generate(crypto.decryptString(key, view.key), time))
            }
            "sshclient_generate_ssh_key" ->
                return write(com.mivera.vault.FfiConverterTypeSshKeyView, SshKeys.generate(read(com.mivera.ssh.FfiConverterTypeKeyAlgorithm, bufs[0])))
            "sshclient_import_ssh_key" ->
                return write(com.mivera.vault.FfiConverterTypeSshKeyView, SshKeys.import(text(bufs[0]), read(FfiConverterOptionalString, bufs[1])))
            "clientciphers_encrypt" ->
                return write(com.mivera.vault.FfiConverterTypeCipher, VaultCodec(crypto).encrypt(read(com.mivera.vault.FfiConverterTypeCipherView, bufs[0])))
            "clientciphers_decrypt" ->
                return write(com.mivera.vault.FfiConverterTypeCipherView, VaultCodec(crypto).decrypt(read(com.mivera.vault.FfiConverterTypeCipher, bufs[0])))
            "clientciphers_decrypt_fido2_credentials" -> {
                val view = read(com.mivera.vault.FfiConverterTypeCipherView, bufs[0])
                val key = crypto.itemKey(view.key)
                return write(com.mivera.sdk.FfiConverterSequenceTypeFido2CredentialView, view.login?.fido2Credentials.orEmpty().map { Fido2.decryptCredential(it, key) })
            }
            "clientciphers_decrypt_list" ->
                return write(FfiConverterSequenceTypeCipherListView, read(FfiConverterSequenceTypeCipher, bufs[0]).map { VaultCodec(crypto).decryptListView(it) })
            "clientfolders_encrypt" ->
                return write(com.mivera.vault.FfiConverterTypeFolder, VaultCodec(crypto).encryptFolder(read(com.mivera.vault.FfiConverterTypeFolderView, bufs[0])))
            "clientfolders_decrypt" ->
                return write(com.mivera.vault.FfiConverterTypeFolderView, VaultCodec(crypto).decryptFolder(read(com.mivera.vault.FfiConverterTypeFolder, bufs[0])))
            "clientfolders_decrypt_list" ->
                return write(FfiConverterSequenceTypeFolderView, read(FfiConverterSequenceTypeFolder, bufs[0]).map { VaultCodec(crypto).decryptFolder(it) })
            "clientcollections_decrypt_list" ->
                return write(FfiConverterSequenceTypeCollectionView, read(FfiConverterSequenceTypeCollection, bufs[0]).map { VaultCodec(crypto).decryptCollection(it) })
            "clientpasswordhistory_encrypt" ->
                return write(com.mivera.vault.FfiConverterTypePasswordHistory, VaultCodec(crypto).encryptHistory(read(com.mivera.vault.FfiConverterTypePasswordHistoryView, bufs[0])))
            "clientpasswordhistory_decrypt_list" ->
                return write(com.mivera.vault.FfiConverterSequenceTypePasswordHistoryView, read(FfiConverterSequenceTypePasswordHistory, bufs[0]).map { VaultCodec(crypto).decryptHistory(it) })
            "sendclient_encrypt" ->
                return write(com.mivera.send.FfiConverterTypeSend, SendCodec(crypto).encrypt(read(com.mivera.send.FfiConverterTypeSendView, bufs[0])))
            "sendclient_decrypt" ->
                return write(com.mivera.send.FfiConverterTypeSendView, SendCodec(crypto).decrypt(read(com.mivera.send.FfiConverterTypeSend, bufs[0])))
            "exporterclient_export_vault" -> {
                val folders = read(FfiConverterSequenceTypeFolder, bufs[0])
                val ciphers = read(FfiConverterSequenceTypeCipher, bufs[1])
                val format: ExportFormat = read(com.mivera.exporters.FfiConverterTypeExportFormat, bufs[2])
                return str(Exporter(crypto).export(folders, ciphers, format))
            }
            "clientfido2client_register", "clientfido2client_authenticate" -> {
                val callbacks = o.extra as Fido2Callbacks
                val origin = read(com.mivera.fido.FfiConverterTypeOrigin, bufs[0])
                val json = text(bufs[1])
                val clientData = read(com.mivera.fido.FfiConverterTypeClientData, bufs[2])
                val fido2 = Fido2(crypto, callbacks)
                return if (name.endsWith("register")) {
                    write(com.mivera.fido.FfiConverterTypePublicKeyCredentialAuthenticatorAttestationResponse, fido2.register(origin, json, clientData))
                } else {
                    write(com.mivera.fido.FfiConverterTypePublicKeyCredentialAuthenticatorAssertionResponse, fido2.authenticate(origin, json, clientData))
                }
            }
        }
        throw SdkError("$name is not offered by the SDK stand-in")
    }

    private fun httpGet(url: String): String {
        val connection = URI(url).toURL().openConnection() as HttpURLConnection
        try {
            if (connection.responseCode >= 400) throw SdkError("HTTP ${connection.responseCode}")
            return connection.inputStream.use { String(it.readBytes(), Charsets.UTF_8) }
        } catch (e: java.io.IOException) {
            throw SdkError(e.toString())
        } finally {
            connection.disconnect()
        }
    }

    private fun totp(code: Pair<String, Int>): ByteArray =
        write(com.mivera.vault.FfiConverterTypeTotpResponse, TotpResponse(code.first, code.second.toUInt()))

    // A string argument or result travels as the bare UTF-8 bytes of the buffer.
    internal fun text(bytes: ByteArray) = String(bytes, Charsets.UTF_8)

    private fun str(value: String) = value.toByteArray(Charsets.UTF_8)

    internal fun <T> read(converter: com.mivera.sdk.FfiConverter<T, *>, bytes: ByteArray): T = converter.read(ByteBuffer.wrap(bytes))

    internal fun <T> read(converter: com.mivera.core.FfiConverter<T, *>, bytes: ByteArray): T = converter.read(ByteBuffer.wrap(bytes))

    internal fun <T> read(converter: com.mivera.vault.FfiConverter<T, *>, bytes: ByteArray): T = converter.read(ByteBuffer.wrap(bytes))

    internal fun <T> read(converter: com.mivera.fido.FfiConverter<T, *>, bytes: ByteArray): T = converter.read(ByteBuffer.wrap(bytes))

    internal fun <T> read(converter: com.mivera.generators.FfiConverter<T, *>, bytes: ByteArray): T = converter.read(ByteBuffer.wrap(bytes))

    internal fun <T> read(converter: com.mivera.exporters.FfiConverter<T, *>, bytes: ByteArray): T = converter.read(ByteBuffer.wrap(bytes))

    internal fun <T> read(converter: com.mivera.ssh.FfiConverter<T, *>, bytes: ByteArray): T = converter.read(ByteBuffer.wrap(bytes))

    internal fun <T> read(converter: com.mivera.send.FfiConverter<T, *>, bytes: ByteArray): T = converter.read(ByteBuffer.wrap(bytes))

    internal fun <T> write(converter: com.mivera.sdk.FfiConverter<T, *>, value: T): ByteArray =
        encode(converter.allocationSize(value)) { converter.write(value, it) }

    internal fun <T> write(converter: com.mivera.core.FfiConverter<T, *>, value: T): ByteArray =
        encode(converter.allocationSize(value)) { converter.write(value, it) }

    internal fun <T> write(converter: com.mivera.vault.FfiConverter<T, *>, value: T): ByteArray =
        encode(converter.allocationSize(value)) { converter.write(value, it) }

    internal fun <T> write(converter: com.mivera.fido.FfiConverter<T, *>, value: T): ByteArray =
        encode(converter.allocationSize(value)) { converter.write(value, it) }

    internal fun <T> write(converter: com.mivera.send.FfiConverter<T, *>, value: T): ByteArray =
        encode(converter.allocationSize(value)) { converter.write(value, it) }

    private fun encode(size: ULong, writer: (ByteBuffer) -> Unit): ByteArray {
        val buf = ByteBuffer.allocate(size.toInt())
        writer(buf)
        return buf.array().copyOf(buf.position())
    }
}
