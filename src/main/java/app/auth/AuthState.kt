package app.auth

/** The signed-in account a slot screen shows, by title. */
data class AuthState(val title: String)
