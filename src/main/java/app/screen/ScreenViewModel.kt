package app.screen

/** Handles the screen's actions. */
interface ScreenViewModel {
    suspend fun handle(action: ScreenAction)
}

/** An action for [ScreenViewModel]. */
interface ScreenAction
