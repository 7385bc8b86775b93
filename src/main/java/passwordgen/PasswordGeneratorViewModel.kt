/*
 * Holds the generator screen's state in one MutableStateFlow and generates a first value as soon
 * as the object is built. Each generation runs in viewModelScope: it sends the options for the
 * chosen type to generatorRepository, then replaces the text, type and snapshot in one update.
 * Option changes from the panel, word-count and length interfaces go through request, which stores
 * the options with false before generating. saveOptions stores them with true. Current options are
 * read from the state's snapshot, so later calls reuse whatever options were last generated with.
 */
package passwordgen

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.account.sync.AuthEventHandler
import app.flows.ServerConfigAccessor
import app.generator.GeneratorRepository
import manager.SpecialCircumstanceManager
import settings.PinRepository
import androidx.lifecycle.viewModelScope
import app.ui.vault.GeneratorScreenState
import app.ui.vault.PassphraseSnapshot
import app.ui.vault.PasswordSnapshot
import com.mivera.generators.PassphraseGeneratorRequest
import com.mivera.generators.PasswordGeneratorRequest
import com.x8bit.mivera.data.tools.generator.repository.model.GeneratorOptions
import com.x8bit.mivera.data.tools.generator.repository.model.GeneratorResult
import handlers.DialogSetting
import handlers.GeneratorRequest
import handlers.LengthSetting
import handlers.OptionsPanel
import handlers.SectionSetting
import handlers.WordCountSetting
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import model.GeneratorOptionsType

/**
 * View model of the password generator screen: generates passwords and passphrases through
 * [generatorRepository] with the user's options, which each change keeps for the user.
 */
class PasswordGeneratorViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val serverConfigAccessor: ServerConfigAccessor,
    private val generatorRepository: GeneratorRepository,
    private val authEventHandler: AuthEventHandler,
    private val pinRepository: PinRepository,
    private val specialCircumstanceManager: SpecialCircumstanceManager,
) : ViewModel(), GeneratorRequest, OptionsPanel, WordCountSetting, LengthSetting, DialogSetting, SectionSetting {
    /**
     * Starts with empty text and a PasswordSnapshot of the stored options, so the options getter
     * has values before the first generation finishes.
     */
    private val mutableState = MutableStateFlow(
        GeneratorScreenState("", GeneratorOptionsType.PASSWORD, PasswordSnapshot("", generatorRepository.getGeneratorOptions())),
    )

    val stateFlow: StateFlow<GeneratorScreenState> get() = mutableState

    /**
     * Kotlin runs initialisers in declaration order, so mutableState already exists here; placing
     * this block above it would make regenerate read an uninitialised property.
     */
    init {
        regenerate()
    }

    /**
     * The else branch reaches the repository only when the snapshot is neither password nor
     * passphrase.
     */
    private val options: GeneratorOptions
        get() = when (val snapshot = mutableState.value.snapshot) {
            is PasswordSnapshot -> snapshot.options
            is PassphraseSnapshot -> snapshot.options
            else -> generatorRepository.getGeneratorOptions()
        }

    /** Generates a new value of the selected type with the current options. */
    fun regenerate() = selectType(mutableState.value.optionsType as GeneratorOptionsType)

    /** Switches to generator [type] and generates a value of it. */
    fun selectType(type: GeneratorOptionsType) {
        // Launching in viewModelScope cancels the work once the view model is cleared.
        viewModelScope.launch { generate(type, options) }
    }

    /** Writes the current options to disk, so they outlast a change of user. */
    fun saveOptions() {
        viewModelScope.launch { generatorRepository.saveGeneratorOptions(options, true) }
    }

    fun toggleExtra() {
        mutableState.value = mutableState.value.let { it.copy(showExtra = !it.showExtra) }
    }

    fun toggleDialogButton() {
        mutableState.value = mutableState.value.let { it.copy(showDialogButton = !it.showDialogButton) }
    }

    /**
     * The save finishes before generation starts, in the same coroutine, and the selected type
     * stays as it is.
     */
    override fun request(options: GeneratorOptions) {
        viewModelScope.launch {
            generatorRepository.saveGeneratorOptions(options, false)
            generate(mutableState.value.optionsType as GeneratorOptionsType, options)
        }
    }

    /** The dialog button hides itself. */
    override fun onEvent(kind: Int) {
        // Any kind hides the button; only toggleDialogButton can show it again.
        mutableState.value = mutableState.value.copy(showDialogButton = false)
    }

    override fun onOptionsChange(options: GeneratorOptions) = request(options)

    /**
     * For example, a change from 3 words to 5 copies the current options with numWords 5 and
     * leaves every other field as it was.
     */
    override fun onWordCountChange(count: Int) = request(options.copy(numWords = count))

    /**
     * A refused request (no character set, no words) keeps the value shown and takes the
     * options, so the user sees the choice that was refused.
     */
    private suspend fun generate(type: GeneratorOptionsType, options: GeneratorOptions) {
        val result = when (type) {
            // Length is narrowed to UByte, which keeps its low 8 bits, so 256 becomes 0; the four
            // trailing nulls leave those request fields unset.
            GeneratorOptionsType.PASSWORD -> generatorRepository.generatePassword(
                PasswordGeneratorRequest(
                    options.lowercase, options.uppercase, options.numbers, options.special,
                    options.length.toUByte(), options.avoidAmbiguous, null, null, null, null,
                ),
            )
            GeneratorOptionsType.PASSPHRASE -> generatorRepository.generatePassphrase(
                PassphraseGeneratorRequest(options.numWords.toUByte(), options.wordSeparator, options.capitalize, options.includeNumber),
            )
        }
        // The state is read after the repository call returns, so changes made meanwhile, such as
        // the toggles, survive the copy below.
        val state = mutableState.value
        val text = (result as? GeneratorResult.Success)?.value ?: state.generatedText
        val snapshot = when (type) {
            GeneratorOptionsType.PASSWORD -> PasswordSnapshot(text, options)
            GeneratorOptionsType.PASSPHRASE -> PassphraseSnapshot(text, options)
        }
        // One assignment updates text, type and snapshot together, so collectors never see a
        // snapshot whose kind disagrees with optionsType.
        mutableState.value = state.copy(generatedText = text, optionsType = type, snapshot = snapshot)
    }
}
