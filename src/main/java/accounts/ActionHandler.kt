package accounts

/** A button's action on an account or item screen. */
fun interface ActionHandler {
    fun invoke()
}

/** What an account record row shows: its title. */
data class ActionState(val title: String)
