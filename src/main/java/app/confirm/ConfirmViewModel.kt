package app.confirm

/** Receives the confirmation screen's actions. */
fun interface ConfirmViewModel {
    fun sendAction(action: ConfirmClickAction)
}

/** The user confirmed. */
object ConfirmClickAction
