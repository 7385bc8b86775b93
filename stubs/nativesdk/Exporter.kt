// Stand-in for the native SDK's vault export (part of the missing libmivera_uniffi.so): the
// decrypted folders and items as CSV (logins and notes), as JSON, or as JSON encrypted under a
// key derived from the export password.
package nativesdk

import com.mivera.exporters.ExportFormat
import com.mivera.vault.Cipher
import com.mivera.vault.CipherType
import com.mivera.vault.CipherView
import com.mivera.vault.Folder
import com.mivera.vault.FolderView
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.util.Base64
import java.util.UUID

class Exporter(private val crypto: SdkCrypto) {
    fun export(folders: List<Folder>, ciphers: List<Cipher>, format: ExportFormat): String {
        val codec = VaultCodec(crypto)
        val folderViews = folders.map { codec.decryptFolder(it) }
        // Items in the trash and items of an organization stay out of a personal export.
        val items = ciphers.filter { it.deletedDate == null && it.organizationId == null }.map { codec.decrypt(it) }
        return when (format) {
            is ExportFormat.Csv -> csv(folderViews, items)
            is ExportFormat.Json -> json(folderViews, items).toString()
            is ExportFormat.EncryptedJson -> encryptedJson(json(folderViews, items).toString(), format.password)
        }
    }

    private fun csv(folders: List<FolderView>, items: List<CipherView>): String {
        val names = folders.associate { it.id to it.name }
        val rows = mutableListOf(
            listOf("folder", "favorite", "type", "name", "notes", "fields", "reprompt", "login_uri", "login_username", "login_password", "login_totp"),
        )
        items.filter { it.type == CipherType.LOGIN || it.type == CipherType.SECURE_NOTE }.forEach { c ->
            rows += listOf(
                c.folderId?.let { names[it] } ?: "",
                if (c.favorite) "1" else "",
                if (c.type == CipherType.LOGIN) "login" else "note",
                c.name,
                c.notes ?: "",
                c.fields?.joinToString("\n") { "${it.name ?: ""}: ${it.value ?: ""}" } ?: "",
                c.reprompt.ordinal.toString(),
                c.login?.uris?.mapNotNull { it.uri }?.joinToString(",") ?: "",
                c.login?.username ?: "",
                c.login?.password ?: "",
                c.login?.totp ?: "",
            )
        }
        return rows.joinToString("\n") { row -> row.joinToString(",") { quote(it) } } + "\n"
    }

    private fun quote(value: String) =
        if (value.any { it == ',' || it == '"' || it == '\n' || it == '\r' }) "\"" + value.replace("\"", "\"\"") + "\"" else value

    private fun json(folders: List<FolderView>, items: List<CipherView>): JsonObject = buildJsonObject {
        put("encrypted", false)
        put("folders", buildJsonArray { folders.forEach { f -> add(buildJsonObject { put("id", f.id); put("name", f.name) }) } })
        put("items", buildJsonArray { items.forEach { add(item(it)) } })
    }

    private fun item(c: CipherView): JsonObject = buildJsonObject {
        put("id", c.id)
        put("organizationId", c.organizationId)
        put("folderId", c.folderId)
        put("type", c.type.ordinal + 1)
        put("reprompt", c.reprompt.ordinal)
        put("name", c.name)
        put("notes", c.notes)
        put("favorite", c.favorite)
        c.login?.let { l ->
            put("login", buildJsonObject {
                put("username", l.username)
                put("password", l.password)
                put("totp", l.totp)
                put("uris", buildJsonArray {
                    l.uris?.forEach { u -> add(buildJsonObject { put("uri", u.uri); put("match", u.match?.ordinal) }) }
                })
            })
        }
        c.card?.let { x ->
            put("card", buildJsonObject {
                put("cardholderName", x.cardholderName); put("brand", x.brand); put("number", x.number)
                put("expMonth", x.expMonth); put("expYear", x.expYear); put("code", x.code)
            })
        }
        c.identity?.let { i ->
            put("identity", buildJsonObject {
                put("title", i.title); put("firstName", i.firstName); put("middleName", i.middleName); put("lastName", i.lastName)
                put("address1", i.address1); put("address2", i.address2); put("address3", i.address3); put("city", i.city)
                put("state", i.state); put("postalCode", i.postalCode); put("country", i.country); put("company", i.company)
                put("email", i.email); put("phone", i.phone); put("ssn", i.ssn); put("username", i.username)
                put("passportNumber", i.passportNumber); put("licenseNumber", i.licenseNumber)
            })
        }
        c.secureNote?.let { put("secureNote", buildJsonObject { put("type", it.type.ordinal) }) }
        c.sshKey?.let { s ->
            put("sshKey", buildJsonObject { put("privateKey", s.privateKey); put("publicKey", s.publicKey); put("keyFingerprint", s.fingerprint) })
        }
        put("fields", buildJsonArray {
            c.fields?.forEach { f ->
                add(buildJsonObject { put("name", f.name); put("value", f.value); put("type", f.type.ordinal); put("linkedId", f.linkedId?.toLong()) })
            }
        })
        put("collectionIds", buildJsonArray { c.collectionIds.forEach { add(JsonPrimitive(it)) } })
        put("creationDate", c.creationDate.toString())
        put("revisionDate", c.revisionDate.toString())
        put("deletedDate", c.deletedDate?.toString())
    }

    private fun encryptedJson(plain: String, password: String): String {
        if (password.isEmpty()) throw SdkError("An encrypted export needs a password")
        val salt = Base64.getEncoder().encodeToString(SdkCrypto.randomBytes(16))
        val iterations = 600000
        val key = SdkCrypto.stretch(SdkCrypto.pbkdf2(password.toByteArray(), salt.toByteArray(), iterations))
        return buildJsonObject {
            put("encrypted", true)
            put("passwordProtected", true)
            put("salt", salt)
            put("kdfType", 0)
            put("kdfIterations", iterations)
            put("encKeyValidation_DO_NOT_EDIT", SdkCrypto.encrypt(UUID.randomUUID().toString().toByteArray(), key))
            put("data", SdkCrypto.encrypt(plain.toByteArray(), key))
        }.toString()
    }
}
