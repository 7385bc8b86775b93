/*
 * Exposes a composable that hands three content specs to CallbackButtons, each tagged with its
 * parameter name, together with the given modifier.
 */
package app.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.content.ContentSpec
import app.navigation.CallbackButtons

/** Nav-graph destination 5 (ComposableTransitionLambda). */
object ActiveUserManager {
    @JvmStatic
    @Composable
    fun slideContent(onFirst: ContentSpec, onSecond: ContentSpec, onThird: ContentSpec, modifier: Modifier?) =
        CallbackButtons(modifier, "onFirst" to onFirst, "onSecond" to onSecond, "onThird" to onThird)
}
