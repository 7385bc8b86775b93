package app.nav

import app.navigation.RouteSelectedAction

/** The app's navigation events: back, home (the start route) and up. */
sealed class NavEvent

object NavBack : NavEvent()

object NavHome : NavEvent()

object NavUp : NavEvent()

/**
 * Drives the host's androidx NavController from the app's navigation events (NavEventAction) and
 * route selections (LambdaAdapter case 8).
 */
class NavController(private val navigator: androidx.navigation.NavController) {

    fun onEvent(event: NavEvent) {
        when (event) {
            NavBack -> navigator.popBackStack()
            NavUp -> navigator.navigateUp()
            NavHome -> navigator.graph?.let { navigator.popBackStack(it.startDestination, false) }
        }
    }

    fun sendAction(action: RouteSelectedAction) {
        navigator.navigate(action.route)
    }
}
