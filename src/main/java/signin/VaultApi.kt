package signin

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The e-mail sign-in screen's state: the address typed so far and the message shown over it.
 */
@Parcelize
data class VaultApi(
    val error: SignInDialogState?,
    val email: String,
) : Parcelable
