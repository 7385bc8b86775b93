package schedule

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.account.sync.AuthEventHandler
import app.pin.SettingsRepository
import java.time.Clock

/** View model of the schedule screen. */
class ScheduleViewModel(
    private val clock: Clock,
    private val authEventHandler: AuthEventHandler,
    private val settingsRepository: SettingsRepository,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel()
