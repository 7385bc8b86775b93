package unlock

import status.VaultUnlockStatus

/**
 * Reading and changing one user's status in the list of vault unlock data.
 */
object VaultUnlockDataUtils {
    /** The user's status, or null when the user's vault is locked. */
    @JvmStatic
    fun statusForUser(userId: String, list: List<VaultUnlockData>): VaultUnlockStatus? =
        list.firstOrNull { it.userId == userId }?.status

    /** A copy of [list] where the user has [status]; a null status removes the user's entry. */
    @JvmStatic
    fun updateStatus(list: List<VaultUnlockData>, userId: String, status: VaultUnlockStatus?): List<VaultUnlockData> {
        val others = list.filter { it.userId != userId }
        return if (status == null) others else others + VaultUnlockData(userId, status)
    }
}
