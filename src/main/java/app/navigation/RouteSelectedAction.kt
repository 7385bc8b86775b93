package app.navigation

/** The user picked the screen at [route]. */
data class RouteSelectedAction(val route: String)
