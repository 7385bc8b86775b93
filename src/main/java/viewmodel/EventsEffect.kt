package viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState

/** While composed, hands each one-shot event of [viewModel] to the latest [handler]. */
@Composable
fun EventsEffect(viewModel: EventViewModel, handler: suspend (Any?) -> Unit) {
    val currentHandler by rememberUpdatedState(handler)
    LaunchedEffect(viewModel) { viewModel.eventFlow.collect { currentHandler(it) } }
}
