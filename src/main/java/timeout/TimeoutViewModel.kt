package timeout

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.account.sync.AuthEventHandler
import java.time.Clock
import manager.SpecialCircumstanceManager

/** View model of the timeout screen. */
class TimeoutViewModel(
    private val clock: Clock,
    private val authEventHandler: AuthEventHandler,
    private val specialCircumstanceManager: SpecialCircumstanceManager,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel()
