package handlers

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.x8bit.mivera.data.tools.generator.repository.model.GeneratorOptions

/** Where the generator screen sends changed password options and its buttons' events. */
interface GeneratorRequest {
    /** Generates again with [options], which become the user's options. */
    fun request(options: GeneratorOptions)

    /** The screen's button of event [kind] was pressed. */
    fun onEvent(kind: Int)
}

/** Receives changed passphrase options. */
fun interface OptionsPanel {
    fun onOptionsChange(options: GeneratorOptions)
}

/** Receives the number of words asked for a passphrase. */
fun interface WordCountSetting {
    fun onWordCountChange(count: Int)
}

/** The passphrase options' length setting (the generator screen calls nothing on it). */
interface LengthSetting

/** The passphrase options' dialog setting (the generator screen calls nothing on it). */
interface DialogSetting

/** The passphrase options' section setting (the generator screen calls nothing on it). */
interface SectionSetting

/** The generator list's dialog button: an OK button that sends event [kind] to [request]. */
class ContentAction(private val kind: Int, private val request: GeneratorRequest) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        TextButton(onClick = { request.onEvent(kind) }, modifier = Modifier.testTag("GeneratorDialogButton")) {
            Text(text = stringResource(android.R.string.ok))
        }
    }
}
