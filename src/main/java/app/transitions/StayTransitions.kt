/*
 * Shows destination 6 as three buttons, one for each transition action, through CallbackButtons,
 * with each button keyed by its parameter's name.
 */
package app.transitions

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.navigation.CallbackButtons

/** Nav-graph destination 6 (ComposableTransitionLambda). */
object StayTransitions {
    @JvmStatic
    @Composable
    fun stay(onFirst: TransitionSpec, onSecond: TransitionSpec, onThird: TransitionSpec, modifier: Modifier?) =
        CallbackButtons(modifier, "onFirst" to onFirst, "onSecond" to onSecond, "onThird" to onThird)
}
