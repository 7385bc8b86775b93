/*
 * Takes the password held in pending for the active user and, unless a reset reason is already
 * stored, records whether that user must reset it, based on meetsPasswordPolicy applied with the
 * given list.
 */
package app.account.sync

import com.x8bit.mivera.data.auth.datasource.disk.model.ForcePasswordResetReason

class ForcePasswordResetLambda(private val owner: AuthRepository) {
    suspend fun invoke(value: List<String?>?) {
        with(owner) {
            val userId = activeUserId() ?: return
            // The entry is removed before the stored-reason check, so it is used up once even when
            // that check returns early.
            val password = pending.remove(userId) ?: return
            // A reset reason that is already stored is left untouched.
            val resetAlready = authDiskSource
                .currentUserState()
                ?.activeAccount
                ?.profile
                ?.forcePasswordResetReason != null
            if (resetAlready) return
            val meetsPolicy = meetsPasswordPolicy(password, value)
            updateForcePasswordResetReason(
                userId,
                if (!meetsPolicy) ForcePasswordResetReason.WEAK_MASTER_PASSWORD_ON_LOGIN else null,
            )
        }
    }
}
