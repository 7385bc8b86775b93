package app.ui.vault

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.x8bit.mivera.R
import handlers.DialogSetting
import handlers.LengthSetting
import handlers.OptionsPanel
import handlers.SectionSetting
import handlers.WordCountSetting

/**
 * What the generator screen shows: the [generatedText], the selected generator type
 * ([optionsType]) with its options ([snapshot]), and whether the extra section and the dialog
 * button are shown.
 */
data class GeneratorScreenState(
    val generatedText: String,
    val optionsType: OptionKey?,
    val snapshot: GeneratorSnapshot,
    val showExtra: Boolean = false,
    val showDialogButton: Boolean = false,
)

/** A choice offered on the generator screen by its label (see OptionSelectionHandler). */
interface OptionKey {
    /** The choice's label. */
    val labelRes: Int
}

/** The generator list's fixed items: spacing around the generated value and the options. */
object GeneratorSection {
    val top: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(12.dp)) }
    val extra: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(8.dp)) }
    val middle: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(16.dp)) }
    val bottom: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(16.dp)) }
}

/**
 * The passphrase options: the number of words and the capitalize / include-number switches;
 * each change goes to its handler.
 */
class PassphraseContent(
    private val snapshot: PassphraseSnapshot,
    private val screenState: GeneratorScreenState,
    private val onSelectedOption: (String) -> Unit,
    private val optionsBuilder: OptionsPanel,
    private val lengthSlider: LengthSetting,
    private val wordCountSlider: WordCountSetting,
    private val dialogBuilder: DialogSetting,
    private val sectionBuilder: SectionSetting,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        val options = snapshot.options
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            Row {
                Text(text = stringResource(R.string.generator_word_count, options.numWords))
                TextButton(onClick = { wordCountSlider.onWordCountChange(options.numWords - 1) }, modifier = Modifier.testTag("FewerWords")) { Text(text = "-") }
                TextButton(onClick = { wordCountSlider.onWordCountChange(options.numWords + 1) }, modifier = Modifier.testTag("MoreWords")) { Text(text = "+") }
            }
            Row {
                Text(text = stringResource(R.string.generator_capitalize))
                Switch(checked = options.capitalize, onCheckedChange = { optionsBuilder.onOptionsChange(options.copy(capitalize = it)) })
            }
            Row {
                Text(text = stringResource(R.string.generator_include_number))
                Switch(checked = options.includeNumber, onCheckedChange = { optionsBuilder.onOptionsChange(options.copy(includeNumber = it)) })
            }
        }
    }
}
