package app.ui.vault

import com.x8bit.mivera.data.tools.generator.repository.model.GeneratorOptions

/** What a generator key press sends: the key's text. */
fun interface CharacterHandlers {
    fun onKey(text: String)
}

/** What the generator screen shows for the selected generator type. */
sealed interface GeneratorSnapshot

/** The generated password the generator screen shows, and the [options] it was generated with. */
data class PasswordSnapshot(val password: String, val options: GeneratorOptions = GeneratorOptions()) : GeneratorSnapshot

/** The generator type currently selected, by name. */
data class TypeSnapshot(val name: String) : GeneratorSnapshot

/** The generated passphrase and the [options] it was generated with. */
data class PassphraseSnapshot(val passphrase: String, val options: GeneratorOptions = GeneratorOptions()) : GeneratorSnapshot
