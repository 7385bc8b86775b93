package app.spec

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.collect.DeviceApi
import app.navigation.CallbackButtons
import app.navigation.actions.ContentLambda
import app.navigation.transitions.StringAction

/** Nav-graph destination 4 (ComposableTransitionLambda). */
object SpecMapper {
    /** Shows the value [value] supplies, a button for [onOpen] and a text field whose input goes to [onRoute]. */
    @JvmStatic
    @Composable
    fun map(modifier: Modifier?, onOpen: ContentLambda, value: DeviceApi, onRoute: StringAction, state: Any?) {
        Text(text = value().toString())
        CallbackButtons(modifier, "onOpen" to onOpen)
        TextField(value = "", onValueChange = { onRoute(it) }, modifier = Modifier.testTag("onRoute"))
    }
}
