package app.animation

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.navigation.NavigationActionHandler
import app.navigation.NavigationCallback
import app.navigation.NavigationDestination
import app.navigation.NavigationSink
import app.navigation.actions.ActionLambda
import app.navigation.transitions.StringAction
import com.x8bit.mivera.R

object SlideAnimations {
    /**
     * The ready/retry screen (nav-graph destination 0 of ComposableTransitionLambda): its two
     * buttons send ReadyEvent and RetryEvent to [viewModel] (a new NavigationSink when null), and
     * the destinations it emits are routed to [onReady], [onRetry] and [onAction].
     */
    @JvmStatic
    @Composable
    fun slide(onReady: ActionLambda, onRetry: ActionLambda, onAction: StringAction, viewModel: NavigationSink?) {
        val sink = viewModel ?: remember { NavigationSink() }
        val context = LocalContext.current
        LaunchedEffect(sink) {
            @Suppress("UNCHECKED_CAST")
            val handler = NavigationActionHandler(onReady, onRetry, onAction, context, null) as suspend (NavigationDestination) -> Unit
            sink.eventFlow.collect { handler(it) }
        }
        Column {
            TextButton(onClick = { NavigationCallback(sink, 0).invoke() }) { Text(stringResource(R.string.continue_text)) }
            TextButton(onClick = { NavigationCallback(sink, 1).invoke() }) { Text(stringResource(R.string.try_again)) }
        }
    }
}
