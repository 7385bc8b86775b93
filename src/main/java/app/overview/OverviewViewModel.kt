package app.overview

/** Receives the overview screen's actions. */
fun interface OverviewViewModel {
    fun sendAction(action: OverviewCloseAction)
}

/** The user closed the overview. */
object OverviewCloseAction
