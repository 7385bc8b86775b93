/*
 * Draws one lazy-list item of the generator screen from its state: while generatedText is empty
 * only a generate button shows; once text exists it is shown with regenerate and copy buttons
 * beneath it, each button calling its own callback.
 */
package buttons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.coachmark.ButtonBar
import app.ui.vault.GeneratorScreenState
import com.x8bit.mivera.R
import com.x8bit.mivera.ui.platform.base.util.scaffoldPadding

/**
 * The generator's value row: the generated text with its regenerate and copy buttons; before
 * anything is generated, a generate button.
 */
class ButtonRow(
    private val actions: ButtonBar,
    private val screenState: GeneratorScreenState,
    private val onGenerate: () -> Unit,
    private val onRegenerate: () -> Unit,
    private val onCopyPassword: () -> Unit,
    private val onOptionsChanged: () -> Unit,
    private val flags: Int,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // scaffoldPadding sets the column's padding for both branches.
        Column(modifier = Modifier.scaffoldPadding()) {
            // An empty string is the only case treated as nothing generated; whitespace-only text
            // still takes the text branch.
            if (screenState.generatedText.isEmpty()) {
                TextButton(onClick = onGenerate) { Text(text = stringResource(R.string.generator_generate)) }
            } else {
                // The test tag lets UI tests find the generated text.
                Text(text = screenState.generatedText, modifier = Modifier.testTag("GeneratedPassword"))
                Row {
                    TextButton(onClick = onRegenerate) { Text(text = stringResource(R.string.generator_regenerate)) }
                    TextButton(onClick = onCopyPassword) { Text(text = stringResource(R.string.generator_copy)) }
                }
            }
        }
    }
}
