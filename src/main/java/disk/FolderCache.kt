package disk

import android.content.SharedPreferences

/**
 * A user's data on the device, kept in shared preferences. The PIN-protected user key can be kept
 * in memory only, so it is gone when the app restarts.
 */
class FolderCache(private val sharedPreferences: SharedPreferences) {
    private val inMemoryPinProtectedUserKeys = mutableMapOf<String, String?>()

    fun putString(key: String, value: String?) {
        sharedPreferences.edit().putString(key, value).apply()
    }

    fun storePinProtectedUserKey(userId: String, pinProtectedUserKey: String?, inMemoryOnly: Boolean) {
        inMemoryPinProtectedUserKeys[userId] = pinProtectedUserKey
        if (!inMemoryOnly) putString(prefixed("pinKeyEncryptedUserKey", userId), pinProtectedUserKey)
    }

    fun getPinProtectedUserKey(userId: String): String? =
        inMemoryPinProtectedUserKeys[userId] ?: sharedPreferences.getString(prefixed("pinKeyEncryptedUserKey", userId), null)

    companion object {
        /** The stored name of [name] for [identifier], e.g. "protectedPin_user1". */
        fun prefixed(name: String, identifier: String): String = "${name}_$identifier"
    }
}
