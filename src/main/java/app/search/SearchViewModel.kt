package app.search

/** Receives the search screen's actions. */
interface SearchViewModel {
    fun sendAction(action: SearchTextChangedAction)

    suspend fun handle(action: SearchAction)
}

/** An action for [SearchViewModel]. */
interface SearchAction

/** The search text changed. */
data class SearchTextChangedAction(val text: String)
