package app.render

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.navigation.CallbackButtons
import app.onboarding2.DataBreachState
import app.transitions.TransitionSpec

/** Composables that the onboarding's recompose lambdas draw again with their captured values. */
object Renderers {
    /** A read-only switch showing [checked], labelled with the string resource [label]. */
    @JvmStatic
    @Composable
    fun renderSwitch(modifier: Modifier, checked: Boolean, label: Int) {
        Row(modifier = modifier) {
            Text(text = stringResource(label))
            Switch(checked = checked, onCheckedChange = null)
        }
    }

    /**
     * The strength of a password: its level [strength], the score [score] it was rated from and,
     * when known, the [length] of the password.
     */
    @JvmStatic
    @Composable
    fun renderToggle(strength: DataBreachState, score: Int, modifier: Modifier = Modifier, length: Int? = null) {
        Column(modifier = modifier) {
            Text(text = strength.name)
            Text(text = score.toString())
            if (length != null) {
                Text(text = length.toString())
            }
        }
    }

    /** Nav-graph destination 3 (ComposableTransitionLambda). */
    @JvmStatic
    @Composable
    fun renderSlide(onFirst: TransitionSpec, onSecond: TransitionSpec, onThird: TransitionSpec, modifier: Modifier?) =
        CallbackButtons(modifier, "onFirst" to onFirst, "onSecond" to onSecond, "onThird" to onThird)
}
