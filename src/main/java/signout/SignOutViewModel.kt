package signout

import androidx.lifecycle.ViewModel
import app.account.sync.AuthEventHandler

/** View model of the sign out screen. */
class SignOutViewModel(
    private val authEventHandler: AuthEventHandler,
) : ViewModel()
