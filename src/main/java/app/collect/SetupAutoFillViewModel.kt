package app.collect

/** Handles the autofill set-up screen's actions. */
interface SetupAutoFillViewModel {
    suspend fun handle(action: SetupAutoFillAction)
}

/** An action for [SetupAutoFillViewModel]. */
interface SetupAutoFillAction
