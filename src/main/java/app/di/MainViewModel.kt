package app.di

import androidx.lifecycle.SavedStateHandle
import app.account.sync.AuthEventHandler
import app.autofill.AutofillEventSource
import app.flows.ServerConfigAccessor
import app.pin.SettingsRepository
import app.theme.AppTheme
import appevents.AppEventSource
import com.x8bit.mivera.data.platform.manager.model.HomeShortcut
import com.x8bit.mivera.data.platform.manager.model.TabShortcut
import com.x8bit.mivera.data.tiles.MiveraGeneratorTileService
import com.x8bit.mivera.data.tiles.MiveraVaultTileService
import fido2.Fido2CredentialManager
import handler.VaultHandler
import intents.IntentManager
import java.time.Clock
import manager.SpecialCircumstanceManager
import platformmanager.ReviewPromptManager
import polling.PollingHandler
import settings.PinRepository
import vault.repository.VaultRepository
import viewmodel.BaseViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** What MainActivity shows: the app's theme and language, and the intents it was opened with. */
data class MainState(
    val theme: AppTheme? = null,
    val appLanguage: x8.AppLanguage? = null,
    val intent: android.content.Intent? = null,
)

/**
 * View model of MainActivity: takes the intents the activity receives, the theme and language, and
 * the items picked for autofill, and tells the activity what to complete.
 */
class MainViewModel(
    private val vaultHandler: VaultHandler,
    private val autofillEventSource: AutofillEventSource,
    private val serverConfigAccessor: ServerConfigAccessor,
    private val appEventSource: AppEventSource,
    private val specialCircumstanceManager: SpecialCircumstanceManager,
    private val pollingHandler: PollingHandler,
    private val fido2CredentialManager: Fido2CredentialManager,
    private val intentManager: IntentManager,
    private val settingsRepository: SettingsRepository,
    private val vaultRepository: VaultRepository,
    private val authRepository: AuthEventHandler,
    private val pinRepository: PinRepository,
    private val savedStateHandle: SavedStateHandle,
    private val reviewPromptManager: ReviewPromptManager,
    private val clock: Clock,
) : BaseViewModel<Any, MainState, MainCommand>(MainState()) {
    init {
        // The theme and language picked on the appearance screen reach the activity as they change.
        settingsRepository.appThemeStateFlow.onEach { trySendAction(ThemeUpdate(it)) }.launchIn(viewModelScope)
        settingsRepository.appLanguageStateFlow.onEach { trySendAction(AppLanguageUpdate(it)) }.launchIn(viewModelScope)
    }

    override fun handleAction(action: Any) {
        when (action) {
            is ReceiveFirstIntent -> receiveIntent(action.intent)
            is ReceiveNewIntent -> receiveIntent(action.intent)
            is ResumeScreenDataReceived -> Unit
            is AppLanguageUpdate -> changeState { copy(appLanguage = action.appLanguage) }
            is ThemeUpdate -> changeState { copy(theme = action.theme) }
            is AutofillSelectionReceive -> emit(CompleteAutofill(action.cipherView))
            is AccessibilitySelectionReceive -> emit(CompleteAccessibilityAutofill(action.cipherView))
        }
    }

    /**
     * Keeps [intent] and turns a tile's URI into the shortcut the vault tabs route on their start:
     * the vault tile's into the "My vault" tab, the generator tile's into the generator.
     */
    private fun receiveIntent(intent: android.content.Intent) {
        changeState { copy(intent = intent) }
        when (intent.dataString) {
            MiveraVaultTileService.VAULT_URI -> specialCircumstanceManager.setCircumstance(TabShortcut)
            MiveraGeneratorTileService.GENERATOR_URI -> specialCircumstanceManager.setCircumstance(HomeShortcut)
        }
    }
}
