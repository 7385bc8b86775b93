package app.account.sync

import auth.AccountState
import auth.UnlockMethod
import authdisk.AuthDiskSource
import com.x8bit.mivera.data.auth.datasource.disk.model.ForcePasswordResetReason
import kotlinx.coroutines.flow.StateFlow

/**
 * The signed-in users, their tokens and the account operations of the server.
 */
interface AuthRepository : AuthEventHandler {
    val authDiskSource: AuthDiskSource

    val authStateFlow: StateFlow<AccountState>

    /** True while an account deletion waits for the server. */
    val lockedFlow: StateFlow<Boolean>

    /** How many logins are in progress. */
    val countFlow: StateFlow<Int>

    /** Passwords of users who just logged in, by user id, kept until the policy check used them. */
    val pending: MutableMap<String, String>

    /**
     * Whether [password] satisfies every master-password policy in [policies] (JSON objects with
     * minLength, minComplexity, requireUpper, requireLower, requireNumbers, requireSpecial).
     */
    fun meetsPasswordPolicy(password: String, policies: List<String?>?): Boolean

    fun updateForcePasswordResetReason(userId: String, reason: ForcePasswordResetReason?)

    /** Whether [userId] unlocks with biometrics (a user key is stored for them). */
    fun isBiometricsEnabled(userId: String): Boolean = reference("isBiometricsEnabled", "(Ljava/lang/String;)Z", 0)(userId) as Boolean

    /** How [userId] unlocks: with the PIN when a PIN-protected user key is stored, else the master password. */
    fun getVaultUnlockType(userId: String): UnlockMethod =
        reference("getVaultUnlockType", "(Ljava/lang/String;)Lauth/UnlockMethod;", 1)(userId) as UnlockMethod

    /** Whether [userId] trusts this device (a device key is stored for them, the "deviceKey_<userId>" entry). */
    fun isDeviceTrusted(userId: String): Boolean = reference("isDeviceTrusted", "(Ljava/lang/String;)Z", 2)(userId) as Boolean

    private fun reference(name: String, descriptor: String, kind: Int) =
        ReferenceDispatcher(1, this, AuthRepository::class.java, name, name + descriptor, 0, kind)
}
