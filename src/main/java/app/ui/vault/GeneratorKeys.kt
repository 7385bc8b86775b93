package app.ui.vault

/** What a generator key press sends: the key's text. */
fun interface CharacterHandlers {
    fun onKey(text: String)
}

/** The generated password the generator screen shows. */
data class PasswordSnapshot(val password: String)

/** The generator type currently selected, by name. */
data class TypeSnapshot(val name: String)
