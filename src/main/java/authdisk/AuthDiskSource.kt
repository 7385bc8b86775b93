package authdisk

import com.x8bit.mivera.data.auth.datasource.disk.model.UserStateJson

/**
 * The signed-in accounts kept on the device.
 */
interface AuthDiskSource {
    /** An id made once per install. */
    val uniqueAppId: String

    /** The stored accounts, or null when nobody is signed in. */
    var userState: UserStateJson?

    fun currentUserState(): UserStateJson? = userState
}
