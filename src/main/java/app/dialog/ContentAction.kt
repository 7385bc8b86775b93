package app.dialog

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.navigation2.CallbackAction
import app.navigation2.EventSink

/**
 * Body of the banner shown over the item form: an OK button that sends the form's fixed event
 * [kind] (a CallbackAction of that kind) to [viewModel].
 */
class ContentAction(private val kind: Int, private val viewModel: EventSink) :
    Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    private val body = composableLambdaInstance(kind, true, @Composable { Banner(CallbackAction(viewModel, kind)) })

    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        body.invoke(composer, changed)
    }
}

@Composable
private fun Banner(onClick: CallbackAction) {
    TextButton(onClick = { onClick.invoke() }, modifier = Modifier.testTag("Banner")) {
        Text(text = stringResource(android.R.string.ok))
    }
}
