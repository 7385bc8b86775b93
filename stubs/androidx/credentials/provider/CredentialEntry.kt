// Stand-in for androidx.credentials.provider (an AAR-only library): a credential entry a provider
// offers, with the members animation/CommonUtils.addEntryToSlice writes into a framework Slice.
package androidx.credentials.provider

import android.app.PendingIntent
import android.graphics.drawable.Icon

/** The request option an entry answers. */
class BeginGetCredentialOption(val id: String)

class CredentialEntry(
    val option: BeginGetCredentialOption,
    val deduplicationId: String,
    val typeDisplayName: CharSequence,
    val username: CharSequence,
    val icon: Icon,
    val autoSelect: Boolean,
    val pendingIntent: PendingIntent,
)
