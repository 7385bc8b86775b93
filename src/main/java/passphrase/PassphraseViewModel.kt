package passphrase

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.flows.PolicyManager
import app.generator.GeneratorRepository

/** View model of the passphrase screen. */
class PassphraseViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val generatorRepository: GeneratorRepository,
    private val policyManager: PolicyManager,
) : ViewModel()
