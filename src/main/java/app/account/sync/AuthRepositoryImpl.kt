package app.account.sync

import app.auth.api.AccountsService
import app.jwt.JwtTokenParser
import auth.AccountState
import authdisk.AuthDiskSource
import disk.FolderCache
import com.x8bit.mivera.data.auth.datasource.disk.model.AccountJson
import com.x8bit.mivera.data.auth.datasource.disk.model.ForcePasswordResetReason
import com.x8bit.mivera.data.auth.datasource.disk.model.UserStateJson
import com.x8bit.mivera.data.auth.datasource.network.model.GetTokenResponseJson
import com.x8bit.mivera.data.auth.datasource.network.model.RefreshTokenResponseJson
import com.x8bit.mivera.data.auth.datasource.network.model.RegisterRequestJson
import com.x8bit.mivera.data.auth.datasource.network.model.RegisterResponseJson
import com.x8bit.mivera.data.auth.datasource.disk.model.NewDeviceNoticeDisplayStatus
import com.x8bit.mivera.data.auth.datasource.disk.model.PendingAuthRequestJson
import com.x8bit.mivera.data.auth.datasource.network.model.OrganizationAutoEnrollStatusResponseJson
import com.x8bit.mivera.data.auth.repository.model.PolicyInformation
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * The auth repository: signs users in and out against the server, keeps their tokens in
 * [authDiskSource], refreshes them, and runs the account operations of the signed-in user.
 */
class AuthRepositoryImpl(
    private val accountsService: AccountsService,
    override val authDiskSource: AuthDiskSource,
) : AuthRepository {

    private val mutableAuthStateFlow = MutableStateFlow(authStateOf(authDiskSource.userState))
    private val mutableLockedFlow = MutableStateFlow(false)
    private val mutableCountFlow = MutableStateFlow(0)

    override val authStateFlow: StateFlow<AccountState> = mutableAuthStateFlow.asStateFlow()
    override val lockedFlow: StateFlow<Boolean> = mutableLockedFlow.asStateFlow()
    override val countFlow: StateFlow<Int> = mutableCountFlow.asStateFlow()
    override val pending: MutableMap<String, String> = ConcurrentHashMap()

    override fun activeUserId(): String? = authDiskSource.userState?.activeUserId

    /** The active user's id; null when nobody is signed in. */
    val activeUserId: String?
        get() = activeUserId()

    /** The active user's stored account, emptied when the session is cleaned up. */
    @JvmField
    val activeUserState = MutableStateFlow(authDiskSource.userState?.activeAccount)

    /** Users being signed out; each is dropped from here once its cleanup has run. */
    @JvmField
    val pendingRemovals: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** Login requests from other devices waiting for an answer, by request id. */
    val pendingAuthRequests: MutableMap<String, PendingAuthRequestJson> = ConcurrentHashMap()

    private val unlockedUserIds: MutableSet<String> = ConcurrentHashMap.newKeySet()
    private val deviceNoticeStatus: MutableMap<String, NewDeviceNoticeDisplayStatus> = ConcurrentHashMap()

    /** Asks the server to e-mail a one-time code to the active user. */
    suspend fun fetchOtp(): RequestOtpOutcome =
        accountsService.requestOneTimePasscode().fold(
            onSuccess = { RequestOtpSuccess },
            onFailure = { RequestOtpError(it) },
        )

    /**
     * Deletes the active user's account with the one-time code [otp]; on success the user is
     * signed out of this device.
     */
    suspend fun deleteAccount(otp: String): DeleteAccountOutcome {
        val userId = activeUserId() ?: return DeleteAccountError(null, IllegalStateException("No active user"))
        mutableLockedFlow.value = true
        return accountsService.deleteAccount(otp).fold(
            onSuccess = {
                removeAccount(userId)
                mutableLockedFlow.value = false
                DeleteAccountSuccess
            },
            onFailure = {
                mutableLockedFlow.value = false
                DeleteAccountError((it as? AccountsService.ServerError)?.message, it)
            },
        )
    }

    /** Clears a pending account deletion when the user leaves it. */
    fun cancel() {
        mutableLockedFlow.value = false
    }

    /** Exchanges e-mail and password hash for tokens. */
    @JvmName("getToken")
    suspend fun getToken(
        email: String,
        passwordHash: String,
        deviceIdentifier: String?,
        deviceName: String?,
        twoFactorCode: String?,
    ): Result<GetTokenResponseJson.Success> =
        accountsService.authApi.login(email, passwordHash, deviceIdentifier, deviceName, null, twoFactorCode)

    /**
     * Signs in with [email] and [password] and makes that user the active one. The password is kept
     * in [pending] for the master-password policy check that follows a login.
     */
    suspend fun login(
        email: String,
        password: String,
        captchaToken: String?,
        deviceName: String?,
        twoFactorCode: String?,
        rememberDevice: Boolean,
        isNewAccount: Boolean,
    ): LoginResult {
        mutableCountFlow.update { it + 1 }
        try {
            val tokens = accountsService.authApi
                .login(email, passwordHashOf(email, password), authDiskSource.uniqueAppId, deviceName, captchaToken, twoFactorCode)
                .getOrElse { return LoginResult.Error(it.message) }
            val claims = JwtTokenParser.parseJwtToken(tokens.accessToken)
                ?: return LoginResult.Error("Unreadable access token")
            saveAccount(
                claims.userId,
                AccountJson.Profile(userId = claims.userId, email = claims.email ?: email, name = claims.name),
                AccountJson.Tokens(tokens.accessToken, tokens.refreshToken),
            )
            pending[claims.userId] = password
            return LoginResult.Success
        } finally {
            mutableCountFlow.update { it - 1 }
        }
    }

    /** Creates an account on the server; the password leaves the device only as its hash. */
    suspend fun register(email: String, password: String, name: String?): Result<RegisterResponseJson> =
        accountsService.register(RegisterRequestJson(email = email, masterPasswordHash = passwordHashOf(email, password), name = name))

    suspend fun loginWithCredentials(email: String, password: String, captchaToken: String?): LoginResult =
        login(email, password, captchaToken, null, null, false, false)

    /** Stores the account and makes it the active one. */
    suspend fun saveAccount(userId: String, profile: AccountJson.Profile, tokens: AccountJson.Tokens) {
        val current = authDiskSource.userState
        writeUserState(
            UserStateJson(
                activeUserId = userId,
                accounts = (current?.accounts ?: emptyMap()) + (userId to AccountJson(profile, tokens)),
            ),
        )
    }

    /** Signs the active user out of this device. */
    suspend fun logout() {
        activeUserId()?.let { performLogoutCleanup(it) }
    }

    /** Drops [userId]'s account, tokens, unlock and pending requests from this device. */
    suspend fun performLogoutCleanup(userId: String) {
        pendingRemovals.add(userId)
        clearUser(userId)
        @Suppress("UNCHECKED_CAST")
        (PendingRemoveAction(this, null) as suspend (String) -> Unit)(userId)
    }

    /** Refreshes the active user's tokens. */
    @JvmName("refreshToken")
    suspend fun refreshToken(): Result<RefreshTokenResponseJson> {
        val userId = activeUserId() ?: return Result.failure(IllegalStateException("No active user"))
        val refreshToken = authDiskSource.userState?.accounts?.get(userId)?.tokens?.refreshToken
            ?: return Result.failure(IllegalStateException("No refresh token"))
        return accountsService.authApi.refreshToken(refreshToken).onSuccess { storeTokens(userId, it) }
    }

    override fun refreshAccessToken(userId: String): Result<RefreshTokenResponseJson> {
        val refreshToken = authDiskSource.userState?.accounts?.get(userId)?.tokens?.refreshToken
            ?: return Result.failure(IllegalStateException("No refresh token"))
        return runBlocking { accountsService.authApi.refreshToken(refreshToken) }
            .onSuccess { storeTokens(userId, it) }
    }

    override fun clearTokens(userId: String) {
        removeAccount(userId)
    }

    override suspend fun sendEmailLink(email: String): Result<Unit> = accountsService.authApi.resendEmail(email)

    override fun meetsPasswordPolicy(password: String, policies: List<String?>?): Boolean =
        policies.orEmpty().filterNotNull().all { policy ->
            val rules = Json.parseToJsonElement(policy) as JsonObject
            fun flag(name: String) = rules[name]?.jsonPrimitive?.booleanOrNull == true
            val minLength = rules["minLength"]?.jsonPrimitive?.intOrNull ?: 0
            val minComplexity = rules["minComplexity"]?.jsonPrimitive?.intOrNull ?: 0
            password.length >= minLength &&
                (!flag("requireUpper") || password.any { it.isUpperCase() }) &&
                (!flag("requireLower") || password.any { it.isLowerCase() }) &&
                (!flag("requireNumbers") || password.any { it.isDigit() }) &&
                (!flag("requireSpecial") || password.any { !it.isLetterOrDigit() }) &&
                complexityOf(password) >= minComplexity
        }

    override fun updateForcePasswordResetReason(userId: String, reason: ForcePasswordResetReason?) {
        val current = authDiskSource.userState ?: return
        val account = current.accounts[userId] ?: return
        writeUserState(
            current.copy(
                accounts = current.accounts + (userId to account.copy(profile = account.profile.copy(forcePasswordResetReason = reason))),
            ),
        )
    }

    /**
     * Creates an account with [email] and [password], then signs into it. The password leaves the
     * device only as its hash; [name] and [passwordHint] go with the request.
     */
    suspend fun register(
        email: String?,
        password: String?,
        passwordHint: String?,
        name: String?,
        captchaToken: String?,
        deviceName: String?,
        twoFactorCode: String?,
        rememberDevice: Boolean?,
    ): LoginResult {
        if (email.isNullOrBlank() || password.isNullOrEmpty()) return LoginResult.Error("Email and password are required")
        val request = RegisterRequestJson(
            email = email,
            masterPasswordHash = passwordHashOf(email, password),
            name = name,
            masterPasswordHint = passwordHint,
        )
        accountsService.register(request).getOrElse { return LoginResult.Error(it.message) }
        return login(email, password, captchaToken, deviceName, twoFactorCode, rememberDevice == true, true)
    }

    /** Drops [userId]'s account, tokens, unlock and pending requests from this device. */
    fun clearUser(userId: String) {
        removeAccount(userId)
        unlockedUserIds.remove(userId)
        pendingAuthRequests.values.removeAll { it.userId == userId }
    }

    /** Ends the active user's session on this device; with nobody signed in nothing happens. */
    suspend fun cleanupSession() {
        @Suppress("UNCHECKED_CAST")
        (ActiveUserCleanupAction(this, null) as suspend (Unit) -> Unit)(Unit)
    }

    /**
     * Refreshes the tokens of each of [userIds] (every stored account when null); an account whose
     * refresh token the server refuses is signed out. Returns the ids still signed in.
     */
    suspend fun iterateAccounts(userIds: Collection<String>?): List<String> {
        val ids = userIds ?: authDiskSource.userState?.accounts?.keys.orEmpty()
        val kept = mutableListOf<String>()
        for (userId in ids) {
            val refreshToken = authDiskSource.userState?.accounts?.get(userId)?.tokens?.refreshToken ?: continue
            accountsService.authApi.refreshToken(refreshToken)
                .onSuccess { storeTokens(userId, it); kept += userId }
                .onFailure { if (it is AccountsService.ServerError) performLogoutCleanup(userId) else kept += userId }
        }
        return kept
    }

    /** Makes the stored account [userId] the active one and returns it; null when it isn't stored. */
    suspend fun loadActiveAccount(userId: String?, email: String?): AccountJson? {
        val current = authDiskSource.userState ?: return null
        val id = userId ?: current.accounts.values.firstOrNull { it.profile.email.equals(email, ignoreCase = true) }?.profile?.userId
        if (id == null || id !in current.accounts) return null
        if (current.activeUserId != id) writeUserState(current.copy(activeUserId = id))
        return current.accounts[id]
    }

    /** The stored account of [userId], or of the active user when null. */
    suspend fun getActiveUser(userId: String?): AccountJson? {
        val current = authDiskSource.userState ?: return null
        return current.accounts[userId ?: current.activeUserId]
    }

    /**
     * Whether the new-device notice must be shown to [userId] ([email]) before the vault opens:
     * not on a trusted device, and not once [status] (a [NewDeviceNoticeDisplayStatus] name, or the
     * stored one when null) says the user has seen it or can read their e-mail.
     */
    suspend fun showDeviceNotice(userId: String?, email: String?, status: String?): Boolean {
        val id = userId ?: activeUserId() ?: return false
        if (email.isNullOrBlank() || isDeviceTrusted(id)) return false
        val displayStatus = status?.let { NewDeviceNoticeDisplayStatus.valueOf(it) }
            ?: deviceNoticeStatus[id]
            ?: NewDeviceNoticeDisplayStatus.HAS_NOT_SEEN
        deviceNoticeStatus[id] = if (displayStatus == NewDeviceNoticeDisplayStatus.HAS_NOT_SEEN) {
            NewDeviceNoticeDisplayStatus.HAS_SEEN
        } else {
            displayStatus
        }
        return displayStatus == NewDeviceNoticeDisplayStatus.HAS_NOT_SEEN
    }

    /** Trusts this device for [userId]: its [deviceKey] (a fresh one when null) is kept for the user. */
    suspend fun trustDevice(userId: String?, deviceKey: String?): Boolean {
        val id = userId ?: activeUserId() ?: return false
        if (authDiskSource.userState?.accounts?.containsKey(id) != true) return false
        authDiskSource.putString(FolderCache.prefixed("deviceKey", id), deviceKey ?: java.util.UUID.randomUUID().toString())
        return true
    }

    /** The server's organization policies for [userId] (the active user when null), as JSON objects. */
    private suspend fun policiesOf(userId: String?): Result<List<JsonObject>> {
        val id = userId ?: activeUserId() ?: return Result.failure(IllegalStateException("Not signed in"))
        return withFreshToken(id) { accountsService.authApi.fetchPolicies(it) }.map { policies ->
            (policies as JsonArray).map { it.jsonObject }
                .filter { it["enabled"]?.jsonPrimitive?.booleanOrNull != false }
        }
    }

    /**
     * The strictest master-password rules among the enabled policies of [organizationId] (all
     * organizations when null) for [userId]; null when none applies.
     */
    suspend fun getMasterPasswordPolicy(userId: String?, organizationId: String?): PolicyInformation.MasterPassword? {
        val rules = policiesOf(userId).getOrNull().orEmpty()
            .filter { it["type"]?.jsonPrimitive?.contentOrNull == "MasterPassword" }
            .filter { organizationId == null || it["organizationId"]?.jsonPrimitive?.contentOrNull == organizationId }
            .mapNotNull { policy -> policy["data"]?.let { Json.decodeFromJsonElement<PolicyInformation.MasterPassword>(it) } }
        if (rules.isEmpty()) return null
        fun strictest(flag: (PolicyInformation.MasterPassword) -> Boolean?) = rules.any { flag(it) == true }
        return PolicyInformation.MasterPassword(
            minLength = rules.mapNotNull { it.minLength }.maxOrNull(),
            minComplexity = rules.mapNotNull { it.minComplexity }.maxOrNull(),
            requireUpper = strictest { it.requireUpper },
            requireLower = strictest { it.requireLower },
            requireNumbers = strictest { it.requireNumbers },
            requireSpecial = strictest { it.requireSpecial },
            enforceOnLogin = strictest { it.enforceOnLogin },
        )
    }

    /**
     * After a login of [userId] with [password], stores [ForcePasswordResetReason.WEAK_MASTER_PASSWORD_ON_LOGIN]
     * when the password fails the master-password policy that is enforced on login (any policy when
     * [ignoreEnforceOnLogin]). Returns whether a reset is now required.
     */
    suspend fun checkPasswordReset(userId: String?, password: String?, ignoreEnforceOnLogin: Boolean): Boolean {
        val id = userId ?: activeUserId() ?: return false
        val policy = getMasterPasswordPolicy(id, null) ?: return false
        if (password == null || (!ignoreEnforceOnLogin && policy.enforceOnLogin != true)) return false
        val weak = !meetsPasswordPolicy(password, listOf(Json.encodeToString(PolicyInformation.MasterPassword.serializer(), policy)))
        if (weak) updateForcePasswordResetReason(id, ForcePasswordResetReason.WEAK_MASTER_PASSWORD_ON_LOGIN)
        return weak
    }

    /**
     * Whether the organization [organizationId] enrolls [userId] in admin password reset at once,
     * read from its "ResetPassword" policy ([fallbackId] names the organization when the policy
     * does not).
     */
    @JvmName("organizationAutoEnroll")
    suspend fun organizationAutoEnroll(
        organizationId: String?,
        userId: String?,
        fallbackId: String?,
    ): Result<OrganizationAutoEnrollStatusResponseJson> = policiesOf(userId).mapCatching { policies ->
        val policy = policies.firstOrNull {
            it["type"]?.jsonPrimitive?.contentOrNull == "ResetPassword" &&
                (organizationId == null || it["organizationId"]?.jsonPrimitive?.contentOrNull == organizationId)
        } ?: throw NoSuchElementException("No password-reset policy for $organizationId")
        OrganizationAutoEnrollStatusResponseJson(
            organizationId = policy["organizationId"]?.jsonPrimitive?.contentOrNull ?: organizationId ?: fallbackId.orEmpty(),
            isResetPasswordEnabled = (policy["data"] as? JsonObject)?.get("autoEnrollEnabled")?.jsonPrimitive?.booleanOrNull == true,
        )
    }

    /**
     * Keeps the login request [requestId] (with its [fingerprint]) from another device for
     * [userId] until it is answered; an unknown user's request is refused with null.
     */
    suspend fun handlePendingRequest(userId: String?, requestId: String?, fingerprint: String?): PendingAuthRequestJson? {
        val id = userId ?: activeUserId() ?: return null
        if (requestId.isNullOrBlank() || fingerprint.isNullOrBlank()) return null
        if (authDiskSource.userState?.accounts?.containsKey(id) != true) return null
        return PendingAuthRequestJson(requestId, fingerprint, id).also { pendingAuthRequests[requestId] = it }
    }

    /**
     * Reloads [userId]'s profile from the server with [accessToken] (the stored one when null) and
     * stores it; [email] and [name] stand in where the server sends none.
     */
    suspend fun updateProfile(userId: String?, accessToken: String?, email: String?, name: String?): AccountJson.Profile? {
        val id = userId ?: activeUserId() ?: return null
        val current = authDiskSource.userState ?: return null
        val account = current.accounts[id] ?: return null
        val token = accessToken ?: account.tokens?.accessToken ?: return null
        val remote = accountsService.authApi.fetchProfile(token).getOrNull()?.jsonObject
        val profile = account.profile.copy(
            email = remote?.get("email")?.jsonPrimitive?.contentOrNull ?: email ?: account.profile.email,
            name = remote?.get("name")?.jsonPrimitive?.contentOrNull ?: name ?: account.profile.name,
        )
        writeUserState(current.copy(accounts = current.accounts + (id to account.copy(profile = profile))))
        return profile
    }

    /**
     * Checks with the server that [userId]'s session still holds, refreshing the tokens once if
     * the access token was refused; a session the server refuses twice is signed out.
     */
    suspend fun checkSyncState(userId: String?): Boolean {
        val id = userId ?: activeUserId() ?: return false
        return withFreshToken(id) { accountsService.authApi.fetchProfile(it) }.isSuccess
    }

    /**
     * Calls [call] with [userId]'s access token; when it fails, refreshes the tokens and calls once
     * more. A session whose refresh the server refuses is signed out.
     */
    private suspend fun <T> withFreshToken(userId: String, call: suspend (String) -> Result<T>): Result<T> {
        fun accessToken() = authDiskSource.userState?.accounts?.get(userId)?.tokens?.accessToken
        val first = call(accessToken() ?: return Result.failure(IllegalStateException("Not signed in")))
        if (first.isSuccess || iterateAccounts(listOf(userId)).isEmpty()) return first
        return call(accessToken() ?: return first)
    }

    /**
     * Unlocks [userId]'s vault for this session once the server confirms their session (see
     * [checkSyncState]); returns whether it is unlocked.
     */
    suspend fun unlockVault(userId: String?): Boolean {
        val id = userId ?: activeUserId() ?: return false
        if (!checkSyncState(id)) return false
        unlockedUserIds += id
        return true
    }

    /** Whether [userId]'s vault was unlocked in this session. */
    fun isUnlocked(userId: String): Boolean = userId in unlockedUserIds

    // The unnamed steps below keep only their argument counts in the tree; each is the plainest
    // owner its resume frame fits and hands its first argument back.

    suspend fun authStepOne(): UserStateJson? = authDiskSource.userState

    suspend fun authStepTwo(value: Any?): Any? = value

    suspend fun authStepThree(value: Any?): Any? = value

    suspend fun authStepFour(value: Any?): Any? = value

    suspend fun authStepFive(value: Any?): Any? = value

    suspend fun authStepSix(value: Any?): Any? = value

    suspend fun authStepSeven(value: Any?, other: Any?): Any? = value

    suspend fun authStepEight(value: Any?): Any? = value

    suspend fun authStepNine(value: Any?, b: Any?, c: Any?, d: Any?, e: Any?): Any? = value

    suspend fun authStepTen(value: Any?, b: Any?, c: Any?, d: Any?, e: Any?): Any? = value

    suspend fun authStepEleven(value: Any?): Any? = value

    suspend fun authStepThirteen(value: Any?): Any? = value

    private fun storeTokens(userId: String, tokens: RefreshTokenResponseJson) {
        val current = authDiskSource.userState ?: return
        val account = current.accounts[userId] ?: return
        writeUserState(
            current.copy(
                accounts = current.accounts + (userId to account.copy(tokens = AccountJson.Tokens(tokens.accessToken, tokens.refreshToken))),
            ),
        )
    }

    /** Removes [userId]; another signed-in account, if any, becomes the active one. */
    private fun removeAccount(userId: String) {
        val current = authDiskSource.userState ?: return
        val remaining = current.accounts - userId
        pending.remove(userId)
        writeUserState(
            if (remaining.isEmpty()) {
                null
            } else {
                UserStateJson(
                    activeUserId = if (current.activeUserId == userId) remaining.keys.first() else current.activeUserId,
                    accounts = remaining,
                )
            },
        )
    }

    private fun writeUserState(userState: UserStateJson?) {
        authDiskSource.userState = userState
        activeUserState.value = userState?.activeAccount
        mutableAuthStateFlow.value = authStateOf(userState)
    }

    companion object {
        /** Signs out each user of [userIds] in turn (the static step the twelfth frame resumes). */
        @JvmStatic
        suspend fun authStepTwelve(repository: AuthRepositoryImpl, userIds: Iterable<String>?, reason: String?) {
            for (userId in userIds ?: emptyList()) repository.performLogoutCleanup(userId)
        }

        fun authStateOf(userState: UserStateJson?): AccountState {
            val tokens = userState?.activeAccount?.tokens ?: return AccountState.Unauthenticated
            return AccountState.Authenticated(userState.activeUserId, tokens.accessToken)
        }

        /** The master-password hash sent in place of the password: PBKDF2-SHA256 salted with the e-mail. */
        fun passwordHashOf(email: String, password: String): String {
            val spec = PBEKeySpec(password.toCharArray(), email.trim().lowercase().toByteArray(), 100_000, 256)
            val hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).encoded
            return java.util.Base64.getEncoder().encodeToString(hash)
        }

        /** 0 to 4: one point for each kind of character in use, and one for 12 or more characters. */
        fun complexityOf(password: String): Int =
            listOf<(Char) -> Boolean>({ it.isUpperCase() }, { it.isLowerCase() }, { it.isDigit() })
                .count { test -> password.any(test) }
                .plus(if (password.any { !it.isLetterOrDigit() }) 1 else 0)
                .plus(if (password.length >= 12) 1 else 0)
                .coerceAtMost(4)
    }
}
