/*
 * Stores the signed-in user state as JSON and other auth values as plain strings in one
 * SharedPreferences, and mirrors the active user id into a StateFlow that the userState setter
 * keeps current.
 */
package authdisk

import android.content.SharedPreferences
import com.x8bit.mivera.data.auth.datasource.disk.model.UserStateJson
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.Json

/**
 * Keeps the user state as JSON in the app's shared preferences.
 */
class AuthDiskSourceImpl(
    private val sharedPreferences: SharedPreferences,
    private val json: Json,
) : AuthDiskSource {

    /**
     * On the first read a random UUID is generated and stored; apply() updates the in-memory
     * preferences at once, so later reads return that same id.
     */
    override val uniqueAppId: String
        get() = sharedPreferences.getString(UNIQUE_APP_ID_KEY, null)
            ?: UUID.randomUUID().toString().also {
                sharedPreferences.edit().putString(UNIQUE_APP_ID_KEY, it).apply()
            }

    override var userState: UserStateJson?
        get() = sharedPreferences.getString(USER_STATE_KEY, null)
            ?.let { json.decodeFromString(UserStateJson.serializer(), it) }
        set(value) {
            sharedPreferences.edit()
                .putString(USER_STATE_KEY, value?.let { json.encodeToString(UserStateJson.serializer(), it) })
                .apply()
            // Only this setter pushes to the flow; a putString on the state key would change
            // storage without notifying collectors.
            mutableActiveUserIdFlow.value = value?.activeUserId
        }

    private val mutableActiveUserIdFlow = MutableStateFlow(userState?.activeUserId)
    override val activeUserIdFlow: StateFlow<String?> = mutableActiveUserIdFlow.asStateFlow()

    override fun getString(key: String): String? = sharedPreferences.getString(key, null)

    override fun putString(key: String, value: String?) {
        sharedPreferences.edit().putString(key, value).apply()
    }

    private companion object {
        const val UNIQUE_APP_ID_KEY = "appId"
        const val USER_STATE_KEY = "state"
    }
}
