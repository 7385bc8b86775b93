package passwordgen

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.account.sync.AuthEventHandler
import app.flows.ServerConfigAccessor
import app.generator.GeneratorRepository
import manager.SpecialCircumstanceManager
import settings.PinRepository

/** View model of the password generator screen. */
class PasswordGeneratorViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val serverConfigAccessor: ServerConfigAccessor,
    private val generatorRepository: GeneratorRepository,
    private val authEventHandler: AuthEventHandler,
    private val pinRepository: PinRepository,
    private val specialCircumstanceManager: SpecialCircumstanceManager,
) : ViewModel()
