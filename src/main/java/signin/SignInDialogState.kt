package signin

import android.os.Parcelable
import app.ui.text.TextResource
import kotlinx.parcelize.Parcelize

/**
 * The message shown over the e-mail sign-in screen.
 */
sealed class SignInDialogState : Parcelable

/** The request can't be sent or was refused. */
@Parcelize
data class SignInError(
    val error: Throwable? = null,
    val title: TextResource,
    val message: TextResource,
) : SignInDialogState()

/** The sign-in link is on its way. */
@Parcelize
data class EmailError(val title: TextResource) : SignInDialogState()

sealed class ConnectionError : SignInDialogState() {
    @Parcelize
    data object Offline : ConnectionError()
}
