package authdisk

import disk.FolderCache
import com.x8bit.mivera.data.auth.datasource.disk.model.UserStateJson
import kotlinx.coroutines.flow.StateFlow

/**
 * The signed-in accounts kept on the device.
 */
interface AuthDiskSource {
    /** An id made once per install. */
    val uniqueAppId: String

    /** The stored accounts, or null when nobody is signed in. */
    var userState: UserStateJson?

    fun currentUserState(): UserStateJson? = userState

    /** The active user's id as [userState] changes it. */
    val activeUserIdFlow: StateFlow<String?>

    /** The string stored under the full [key], or null. */
    fun getString(key: String): String?

    /** Stores [value] under the full [key]; null removes it. */
    fun putString(key: String, value: String?)

    /** The user key stored for unlocking [userId]'s vault without the master password, or null. */
    fun getStoredUserKey(userId: String): String? = getString(FolderCache.prefixed("storedUserKey", userId))

    /** [userId]'s PIN-protected user key (the entry disk.FolderCache writes), or null. */
    fun getPinProtectedUserKey(userId: String): String? =
        getString(FolderCache.prefixed("pinKeyEncryptedUserKey", userId))
}
