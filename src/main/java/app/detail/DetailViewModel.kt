package app.detail

/** Handles the detail screen's actions. */
interface DetailViewModel {
    suspend fun handle(action: DetailAction)
}

/** An action for [DetailViewModel]. */
interface DetailAction
