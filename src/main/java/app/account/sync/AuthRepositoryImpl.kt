package app.account.sync

import app.auth.api.AccountsService
import app.jwt.JwtTokenParser
import auth.AccountState
import authdisk.AuthDiskSource
import com.x8bit.mivera.data.auth.datasource.disk.model.AccountJson
import com.x8bit.mivera.data.auth.datasource.disk.model.ForcePasswordResetReason
import com.x8bit.mivera.data.auth.datasource.disk.model.UserStateJson
import com.x8bit.mivera.data.auth.datasource.network.model.GetTokenResponseJson
import com.x8bit.mivera.data.auth.datasource.network.model.RefreshTokenResponseJson
import com.x8bit.mivera.data.auth.datasource.network.model.RegisterRequestJson
import com.x8bit.mivera.data.auth.datasource.network.model.RegisterResponseJson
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
import kotlinx.serialization.json.booleanOrNull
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

    /** Drops [userId]'s account and tokens from this device. */
    suspend fun performLogoutCleanup(userId: String) {
        removeAccount(userId)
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
        mutableAuthStateFlow.value = authStateOf(userState)
    }

    private companion object {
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
