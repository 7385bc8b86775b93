package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import accounts.ActionHandler
import accounts.ActionState
import auth.AuthHandler
import intents.IntentManager
import queries.QueryHandlers
import records.RecordState

/** Composables of the record and sign-in screens. */
object KeyCodec {
    /** A record's title above its detail line. */
    @JvmStatic
    @Composable
    fun RecordContent(title: ActionState, record: RecordState, intents: IntentManager) {
        Column {
            Text(text = title.title)
            Text(text = record.detail)
        }
    }

    /** [count] next to its [label]. */
    @JvmStatic
    @Composable
    fun CountLabel(count: Int, label: String, modifier: Modifier) {
        Row(modifier = modifier) {
            Text(text = count.toString())
            Text(text = label)
        }
    }

    /** Sign-in buttons: OK calls [onSignIn], Cancel [onCancel]; the help action [onAction]. */
    @JvmStatic
    @Composable
    fun AuthContent(onSignIn: AuthHandler, onCancel: QueryHandlers, onAction: ActionHandler) {
        Row {
            TextButton(onClick = { onCancel.invoke() }) { Text(text = stringResource(android.R.string.cancel)) }
            TextButton(onClick = { onSignIn.invoke() }) { Text(text = stringResource(android.R.string.ok)) }
            TextButton(onClick = { onAction.invoke() }) { Text(text = "?") }
        }
    }
}
