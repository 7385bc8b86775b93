package app.collect

/** Receives the database switch's actions. */
fun interface DatabaseEvent {
    fun sendAction(action: SwitchToggledAction)
}

/** The switch was turned on or off. */
data class SwitchToggledAction(val enabled: Boolean)
