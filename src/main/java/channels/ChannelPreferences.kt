package channels

import android.content.Context
import android.net.Uri
import app.update.ReleaseChannel

/**
 * Reads, from each browser release, whether it hands autofill to third-party services such as
 * this app; the browser answers through its content provider.
 */
class ChannelPreferences(private val context: Context) {
    fun get(channel: ReleaseChannel): Boolean? {
        val packageName = when (channel) {
            ReleaseChannel.STABLE -> "com.android.chrome"
            ReleaseChannel.BETA -> "com.chrome.beta"
        }
        val uri = Uri.parse("content://$packageName.AutofillThirdPartyModeContentProvider/autofill_third_party_mode")
        return try {
            context.contentResolver.query(uri, arrayOf(STATE_COLUMN), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getInt(cursor.getColumnIndexOrThrow(STATE_COLUMN)) == 1 else null
            }
        } catch (e: SecurityException) {
            null
        }
    }

    private companion object {
        const val STATE_COLUMN = "autofill_third_party_state"
    }
}
