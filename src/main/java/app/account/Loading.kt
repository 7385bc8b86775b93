/*
 * Parcelable loading dialog state whose no-argument constructor supplies the standard loading
 * title, as AuthViewModel uses.
 */
package app.account

import android.os.Parcelable
import app.ui.text.ResourceText
import app.ui.text.TextResource
import com.x8bit.mivera.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class Loading(
    val title: TextResource,
) : DeleteAccountDialogState(), Parcelable {
    constructor() : this(ResourceText(R.string.loading))
}
