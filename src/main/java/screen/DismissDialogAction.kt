package screen

import app.account.AuthViewModel
import app.account.DismissDialog

/** Dismissing the delete-account screen's success (kind 0) or error (kind 1) dialog: both close it. */
class DismissDialogAction(private val viewModel: AuthViewModel?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel?.send(DismissDialog)
    }
}
