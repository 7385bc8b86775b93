// Stand-in for the app's server, which can't be had: a small HTTP server on 127.0.0.1 that keeps
// accounts (password hash, encrypted user key), tokens, one-time codes, e-mails sent, vault items
// (ciphers, folders) and sends in memory and answers the Retrofit calls of app.auth.api from what
// the app sent. Point the app's base URL at [LocalServer.baseUrl].
package localserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class LocalServer(private val accessTokenLifetimeSeconds: Long = 3600) {

    data class Mail(val to: String, val subject: String, val body: String)

    private class Account(
        val userId: String,
        val email: String,
        val name: String?,
        var passwordHash: String,
    ) {
        /** The user key encrypted with the master password, once a password change sent it. */
        var key: String? = null
        val items = ConcurrentHashMap<String, MutableMap<String, JsonObject>>()
    }

    private class Reply(val status: Int, val body: JsonElement?)

    private val accounts = ConcurrentHashMap<String, Account>()
    private val refreshTokens = ConcurrentHashMap<String, String>()
    private val oneTimeCodes = ConcurrentHashMap<String, String>()
    private val revokedAccessTokens = ConcurrentHashMap.newKeySet<String>()
    private val issuedAccessTokens = ConcurrentHashMap.newKeySet<String>()
    private val random = SecureRandom()
    private val secret = ByteArray(32).also { random.nextBytes(it) }
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** The e-mails the server sent, oldest first. */
    val outbox: MutableList<Mail> = CopyOnWriteArrayList()

    /** The organization policies every account gets: {"type", "organizationId", "enabled", "data"}. */
    val policies: MutableList<JsonObject> = CopyOnWriteArrayList()

    /** How many requests were refused for a missing, expired or unknown access token. */
    @Volatile
    var unauthorizedCount: Int = 0
        private set

    val baseUrl: String
        get() = "http://127.0.0.1:${server.address.port}/"

    fun start(): LocalServer {
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
        server.start()
        return this
    }

    fun stop() {
        server.stop(0)
    }

    /** Ends every access token issued so far, as their lifetime running out would. */
    fun expireAccessTokens() {
        revokedAccessTokens.addAll(issuedAccessTokens)
    }

    private fun handle(exchange: HttpExchange) {
        val reply = runCatching { route(exchange) }
            .getOrElse { Reply(400, message(it.message ?: "Bad request")) }
        val bytes = reply.body?.toString()?.toByteArray() ?: ByteArray(0)
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    private fun route(exchange: HttpExchange): Reply {
        val method = exchange.requestMethod
        val path = exchange.requestURI.path.trim('/').split('/')
        val bodyBytes = exchange.requestBody.readBytes()
        val body = bodyBytes.decodeToString()
        when (path.firstOrNull()) {
            "identity" -> return identity(method, path.drop(1), body)
            "api" -> {}
            else -> return Reply(404, null)
        }
        if (path.size == 4 && path[1] == "sends" && path[2] == "access" && method == "POST") return accessSend(path[3])
        val account = authorizedAccount(exchange)
        if (account == null) {
            unauthorizedCount++
            return Reply(401, null)
        }
        val rest = path.drop(1)
        return when {
            rest == listOf("accounts", "profile") && method == "GET" -> Reply(200, profileOf(account))
            rest == listOf("accounts", "policies") && method == "GET" -> Reply(200, JsonArray(policies.toList()))
            rest == listOf("accounts", "request-otp") && method == "POST" -> {
                val code = (random.nextInt(900_000) + 100_000).toString()
                oneTimeCodes[account.userId] = code
                outbox.add(Mail(account.email, "Your verification code", "Your verification code is $code"))
                Reply(200, null)
            }
            rest == listOf("accounts", "password") && method == "POST" -> {
                val request = Json.parseToJsonElement(body).jsonObject
                if (request["masterPasswordHash"]?.jsonPrimitive?.content != account.passwordHash) {
                    Reply(400, message("Invalid password."))
                } else {
                    account.passwordHash = request.getValue("newMasterPasswordHash").jsonPrimitive.content
                    account.key = request.getValue("key").jsonPrimitive.content
                    Reply(200, null)
                }
            }
            rest == listOf("accounts") && method == "DELETE" -> {
                val otp = Json.parseToJsonElement(body).jsonObject["otp"]?.jsonPrimitive?.content
                if (otp.isNullOrBlank() || oneTimeCodes[account.userId] != otp) {
                    Reply(400, message("Invalid verification code."))
                } else {
                    oneTimeCodes.remove(account.userId)
                    accounts.remove(account.email)
                    refreshTokens.values.removeAll { it == account.userId }
                    Reply(200, null)
                }
            }
            rest == listOf("sync") && method == "GET" -> Reply(
                200,
                buildJsonObject {
                    put("profile", profileOf(account))
                    ITEM_KINDS.forEach { put(it, JsonArray(itemsOf(account, it).values.toList())) }
                },
            )
            rest == listOf("ciphers", "import") && method == "POST" -> {
                val request = Json.parseToJsonElement(body).jsonObject
                listOf("ciphers", "folders").forEach { kind ->
                    (request[kind] as? JsonArray)?.forEach { storeItem(account, kind, UUID.randomUUID().toString(), it.toString()) }
                }
                Reply(200, null)
            }
            rest == listOf("ciphers", "purge") && method == "POST" -> {
                itemsOf(account, "ciphers").clear()
                itemsOf(account, "folders").clear()
                Reply(200, null)
            }
            rest.size == 2 && rest[0] in ITEM_KINDS && method == "GET" ->
                itemsOf(account, rest[0])[rest[1]]?.let { Reply(200, it) } ?: Reply(404, message("Item not found."))
            rest.size == 3 && rest[0] == "ciphers" && rest[2] == "restore" && method == "PUT" ->
                updateItem(account, "ciphers", rest[1]) { it - "deletedDate" }
            rest.size == 3 && rest[0] == "sends" && rest[2] == "remove-password" && method == "PUT" ->
                updateItem(account, "sends", rest[1]) { it + ("password" to JsonPrimitive(null as String?)) }
            rest.size == 3 && rest[0] == "ciphers" && rest[2] == "attachment" && method == "POST" ->
                updateItem(account, "ciphers", rest[1]) { item ->
                    val attachment = buildJsonObject {
                        put("id", JsonPrimitive(UUID.randomUUID().toString()))
                        put("size", JsonPrimitive(bodyBytes.size))
                    }
                    item + ("attachments" to JsonArray(((item["attachments"] as? JsonArray) ?: JsonArray(emptyList())) + attachment))
                }
            rest.size == 4 && rest[0] == "ciphers" && rest[2] == "attachment" && method == "DELETE" ->
                updateItem(account, "ciphers", rest[1]) { item ->
                    val attachments = (item["attachments"] as? JsonArray).orEmpty()
                    if (attachments.none { it.jsonObject["id"]?.jsonPrimitive?.content == rest[3] }) return Reply(404, message("Attachment not found."))
                    item + ("attachments" to JsonArray(attachments.filter { it.jsonObject["id"]?.jsonPrimitive?.content != rest[3] }))
                }
            rest.size == 1 && rest[0] in ITEM_KINDS && method == "GET" ->
                Reply(200, JsonArray(itemsOf(account, rest[0]).values.toList()))
            rest.size == 1 && rest[0] in ITEM_KINDS && method == "POST" ->
                Reply(200, storeItem(account, rest[0], UUID.randomUUID().toString(), body))
            rest.size == 2 && rest[0] in ITEM_KINDS && method == "PUT" -> {
                if (rest[1] !in itemsOf(account, rest[0])) Reply(404, message("Item not found."))
                else Reply(200, storeItem(account, rest[0], rest[1], body))
            }
            rest.size == 2 && rest[0] in ITEM_KINDS && method == "DELETE" -> {
                if (itemsOf(account, rest[0]).remove(rest[1]) == null) Reply(404, message("Item not found."))
                else Reply(200, null)
            }
            else -> Reply(404, null)
        }
    }

    private fun identity(method: String, path: List<String>, body: String): Reply {
        if (method != "POST") return Reply(404, null)
        return when (path) {
            listOf("connect", "token") -> {
                val form = body.split('&').filter { it.contains('=') }.associate {
                    val (key, value) = it.split('=', limit = 2)
                    URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
                }
                when (form["grant_type"]) {
                    "password" -> {
                        val account = accounts[form["username"]?.trim()?.lowercase()]
                        if (account == null || account.passwordHash != form["password"]) {
                            Reply(400, buildJsonObject { put("error_description", JsonPrimitive("Username or password is incorrect.")) })
                        } else {
                            Reply(200, tokensFor(account))
                        }
                    }
                    "refresh_token" -> {
                        val userId = refreshTokens.remove(form["refresh_token"].orEmpty())
                        val account = accounts.values.firstOrNull { it.userId == userId }
                        if (account == null) Reply(400, message("Invalid refresh token.")) else Reply(200, tokensFor(account))
                    }
                    else -> Reply(400, message("Unsupported grant type."))
                }
            }
            listOf("accounts", "register") -> {
                val request = Json.parseToJsonElement(body).jsonObject
                val email = request.getValue("email").jsonPrimitive.content.trim().lowercase()
                val hash = request.getValue("masterPasswordHash").jsonPrimitive.content
                if (email.isBlank() || hash.isBlank()) return Reply(400, message("Email and password are required."))
                val account = Account(UUID.randomUUID().toString(), email, request["name"]?.jsonPrimitive?.content, hash)
                if (accounts.putIfAbsent(email, account) != null) return Reply(400, message("Email is already taken."))
                Reply(200, buildJsonObject { put("userId", JsonPrimitive(account.userId)) })
            }
            listOf("accounts", "email-login") -> {
                val email = Json.parseToJsonElement(body).jsonObject.getValue("email").jsonPrimitive.content.trim().lowercase()
                if (!email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) return Reply(400, message("The Email field is not a supported e-mail address."))
                val token = UUID.randomUUID().toString()
                outbox.add(Mail(email, "Sign in", "Sign in with ${baseUrl}identity/email-link?token=$token"))
                Reply(200, null)
            }
            else -> Reply(404, null)
        }
    }

    private fun tokensFor(account: Account): JsonObject {
        val refreshToken = UUID.randomUUID().toString()
        refreshTokens[refreshToken] = account.userId
        return buildJsonObject {
            put("access_token", JsonPrimitive(accessTokenFor(account)))
            put("refresh_token", JsonPrimitive(refreshToken))
            put("expires_in", JsonPrimitive(accessTokenLifetimeSeconds))
            put("token_type", JsonPrimitive("Bearer"))
        }
    }

    private fun accessTokenFor(account: Account): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val header = encoder.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val claims = buildJsonObject {
            put("sub", JsonPrimitive(account.userId))
            put("email", JsonPrimitive(account.email))
            account.name?.let { put("name", JsonPrimitive(it)) }
            put("exp", JsonPrimitive(System.currentTimeMillis() / 1000 + accessTokenLifetimeSeconds))
            put("jti", JsonPrimitive(UUID.randomUUID().toString()))
        }
        val payload = encoder.encodeToString(claims.toString().toByteArray())
        return "$header.$payload.${encoder.encodeToString(sign("$header.$payload"))}"
            .also { issuedAccessTokens.add(it) }
    }

    private fun sign(text: String): ByteArray =
        Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret, "HmacSHA256")) }.doFinal(text.toByteArray())

    /** The account whose valid, unexpired access token the request carries. */
    private fun authorizedAccount(exchange: HttpExchange): Account? {
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ") ?: return null
        val parts = token.split('.')
        if (parts.size != 3 || token in revokedAccessTokens) return null
        val expected = Base64.getUrlEncoder().withoutPadding().encodeToString(sign("${parts[0]}.${parts[1]}"))
        if (expected != parts[2]) return null
        val claims = Json.parseToJsonElement(String(Base64.getUrlDecoder().decode(parts[1]))).jsonObject
        if (claims.getValue("exp").jsonPrimitive.content.toLong() < System.currentTimeMillis() / 1000) return null
        val userId = claims.getValue("sub").jsonPrimitive.content
        return accounts.values.firstOrNull { it.userId == userId }
    }

    private fun profileOf(account: Account) = buildJsonObject {
        put("id", JsonPrimitive(account.userId))
        put("email", JsonPrimitive(account.email))
        put("name", JsonPrimitive(account.name))
        put("key", JsonPrimitive(account.key))
    }

    private fun itemsOf(account: Account, kind: String): MutableMap<String, JsonObject> =
        account.items.getOrPut(kind) { ConcurrentHashMap() }

    private fun storeItem(account: Account, kind: String, id: String, body: String): JsonObject {
        val sent = Json.parseToJsonElement(body).jsonObject
        val accessId = if (kind == "sends") {
            sent["accessId"]?.jsonPrimitive?.contentOrNull ?: itemsOf(account, kind)[id]?.get("accessId")
                ?.jsonPrimitive?.contentOrNull ?: Base64.getUrlEncoder().withoutPadding().encodeToString(ByteArray(16).also { random.nextBytes(it) })
        } else {
            null
        }
        val item = JsonObject(
            sent + mapOf("id" to JsonPrimitive(id), "revisionDate" to JsonPrimitive(java.time.Instant.now().toString())) +
                (if (accessId != null) mapOf("accessId" to JsonPrimitive(accessId)) else emptyMap()),
        )
        itemsOf(account, kind)[id] = item
        return item
    }

    private inline fun updateItem(account: Account, kind: String, id: String, change: (JsonObject) -> Map<String, JsonElement>): Reply {
        val items = itemsOf(account, kind)
        val item = items[id] ?: return Reply(404, message("Item not found."))
        val updated = JsonObject(change(item) + ("revisionDate" to JsonPrimitive(java.time.Instant.now().toString())))
        items[id] = updated
        return Reply(200, updated)
    }

    /** Anyone holding a send's access id may open it, until it is disabled, used up or deleted. */
    private fun accessSend(accessId: String): Reply {
        for (account in accounts.values) {
            val sends = itemsOf(account, "sends")
            val (id, send) = sends.entries.firstOrNull { it.value["accessId"]?.jsonPrimitive?.content == accessId }?.toPair() ?: continue
            val count = send["accessCount"]?.jsonPrimitive?.content?.toIntOrNull() ?: 0
            val max = send["maxAccessCount"]?.jsonPrimitive?.content?.toIntOrNull()
            val deletion = send["deletionDate"]?.jsonPrimitive?.contentOrNull?.let { runCatching { java.time.Instant.parse(it) }.getOrNull() }
            return when {
                send["disabled"]?.jsonPrimitive?.content == "true" ||
                    (max != null && count >= max) ||
                    (deletion != null && deletion.isBefore(java.time.Instant.now())) -> Reply(404, message("Send not available."))
                send["password"]?.jsonPrimitive?.contentOrNull != null -> Reply(401, message("This send is protected by a password."))
                else -> {
                    val opened = JsonObject(send + ("accessCount" to JsonPrimitive(count + 1)))
                    sends[id] = opened
                    Reply(200, opened)
                }
            }
        }
        return Reply(404, message("Send not available."))
    }

    private fun message(text: String) = buildJsonObject { put("message", JsonPrimitive(text)) }

    private companion object {
        val ITEM_KINDS = setOf("ciphers", "folders", "sends")
    }
}
