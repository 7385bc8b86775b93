package channels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.account.sync.AuthEventHandler
import app.pin.SettingsRepository
import manager.FirstTimeActionManager

/** View model of the channel settings screen. */
class ChannelSettingsViewModel(
    private val authEventHandler: AuthEventHandler,
    private val channelStateStore: ChannelStateStore,
    private val savedStateHandle: SavedStateHandle,
    private val settingsRepository: SettingsRepository,
    private val firstTimeActionManager: FirstTimeActionManager,
) : ViewModel()
