package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.composable
import app.content.ContentSpec
import app.nav.NavBack
import app.nav.NavController
import app.nav.NavHome
import app.nav.NavUp
import app.navigation.actions.ActionLambda
import app.navigation.actions.ContentLambda
import app.navigation.transitions.TransitionEffect
import app.transitions.TransitionSpec

/**
 * The nav-graph screen routes beside the start route: each is a ComposableTransitionLambda variant
 * whose three callbacks send back, home and up to [NavController].
 */
object AppRoutes {
    /** Route of each registered variant. */
    val routes = mapOf(1 to "cursor", 2 to "transition", 3 to "slide", 5 to "content", 6 to "stay", 7 to "profile")

    fun register(builder: NavGraphBuilder, navController: NavController) {
        val back = { navController.onEvent(NavBack) }
        val home = { navController.onEvent(NavHome) }
        val up = { navController.onEvent(NavUp) }
        for ((variant, route) in routes) {
            val callbacks: Triple<Function0<Unit>, Function0<Unit>, Function0<Unit>> = when (variant) {
                1 -> Triple(TransitionSpec(back), TransitionSpec(home), TransitionEffect(up))
                5 -> Triple(ContentSpec(back), ContentSpec(home), ContentSpec(up))
                7 -> Triple(ContentLambda(home), ContentLambda(up), ActionLambda(back))
                else -> Triple(TransitionSpec(back), TransitionSpec(home), TransitionSpec(up))
            }
            @Suppress("UNCHECKED_CAST")
            val body = ComposableTransitionLambda(callbacks.first, callbacks.second, callbacks.third, variant)
                as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
            builder.composable(route, body)
        }
        // The appearance screen (settings' onNavigateToAppearance); its back button goes back.
        builder.composable("appearance") {
            app.camera.ui.CameraComposeUtils.ShowViewModelScreen(app.ui.callbacks.ViewCallbacks(back), null, currentComposer, 0)
        }
        // The settings root: its appearance row opens the appearance route, account security the
        // delete-account screen; the other pages are not in the app yet.
        val open = { route: String -> { navController.sendAction(RouteSelectedAction(route)) } }
        builder.composable("settings") {
            animation.CommonUtils.settingsScreen({}, open("delete_account"), open("appearance"), {}, {}, {}, null, currentComposer, 0)
        }
        // Deleting the account with a mailed one-time code; the confirmation step has no page yet.
        builder.composable("delete_account") { animation.CommonUtils.dialogHostScreen(null, back, {}, currentComposer, 0) }
        // The password generator, which the generator tile opens.
        builder.composable("password_generator") { app.ui.vault.GeneratorRoute() }
    }
}
