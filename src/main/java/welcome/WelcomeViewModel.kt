package welcome

import androidx.lifecycle.ViewModel
import app.account.sync.AuthEventHandler
import manager.SpecialCircumstanceManager

/** View model of the welcome screen. */
class WelcomeViewModel(
    private val authEventHandler: AuthEventHandler,
    private val specialCircumstanceManager: SpecialCircumstanceManager,
) : ViewModel()
