/*
 * Parcelable error dialog state with a title, a message and an optional cause. The secondary
 * constructor supplies the generic error title.
 */
package app.account

import android.os.Parcelable
import app.ui.text.ResourceText
import app.ui.text.TextResource
import com.x8bit.mivera.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class Error(
    val title: TextResource,
    val message: TextResource,
    val error: Throwable?,
) : DeleteAccountDialogState(), Parcelable {
    constructor(
        message: TextResource,
        error: Throwable?,
    ) : this(ResourceText(R.string.an_error_has_occurred), message, error)
}
