package history

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.pin.SettingsRepository
import channel.ActionChannel
import java.time.Clock
import vault.repository.VaultRepository

/** View model of the history screen. */
class HistoryViewModel(
    private val clock: Clock,
    private val settingsRepository: SettingsRepository,
    private val vaultRepository: VaultRepository,
    private val actionChannel: ActionChannel,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel()
