package app.preferences

/** A preference switch was turned on or off. */
data class PreferenceToggledAction(val enabled: Boolean)
