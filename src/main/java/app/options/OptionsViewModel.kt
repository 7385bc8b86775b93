package app.options

/** Receives the options screen's actions. */
fun interface OptionsViewModel {
    fun sendAction(action: OptionToggledAction)
}

/** An option was turned on or off. */
data class OptionToggledAction(val enabled: Boolean)
