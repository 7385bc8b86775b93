package preferences

import android.content.SharedPreferences

/** Values kept in the encrypted preference file. */
class EncryptedPreferences(
    private val sharedPreferencesStore: SharedPreferencesStore,
    private val encryptedSharedPreferences: SharedPreferences,
)
