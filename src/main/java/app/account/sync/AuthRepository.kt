package app.account.sync

import auth.AccountState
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
}
