package credentialgen

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.account.sync.AuthEventHandler
import app.flows.ServerConfigAccessor
import app.generator.GeneratorRepository
import channel.ActionChannel
import settings.PinRepository

/** View model of the credential generator screen. */
class CredentialGeneratorViewModel(
    private val authEventHandler: AuthEventHandler,
    private val pinRepository: PinRepository,
    private val serverConfigAccessor: ServerConfigAccessor,
    private val generatorRepository: GeneratorRepository,
    private val actionChannel: ActionChannel,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel()
