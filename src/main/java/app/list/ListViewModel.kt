package app.list

/** Handles the list's actions. */
interface ListViewModel {
    suspend fun handle(action: ListAction)
}

/** An action for [ListViewModel]. */
interface ListAction
