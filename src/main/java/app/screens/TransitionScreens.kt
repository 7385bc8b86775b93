/*
 * Draws nav-graph destination 2 through CallbackButtons, the same body as Renderers.renderSlide:
 * one button per transition callback, labelled and tagged with its name.
 */
package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.navigation.CallbackButtons
import app.transitions.TransitionSpec

/** Nav-graph destination 2 (ComposableTransitionLambda). */
object TransitionScreens {
    @JvmStatic
    @Composable
    fun g(onFirst: TransitionSpec, onSecond: TransitionSpec, onThird: TransitionSpec, modifier: Modifier?) =
        CallbackButtons(modifier, "onFirst" to onFirst, "onSecond" to onSecond, "onThird" to onThird)
}
