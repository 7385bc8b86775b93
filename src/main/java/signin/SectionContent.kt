/*
 * Draws password length and character-set controls from a PasswordSnapshot. Each press or toggle
 * hands a modified copy of the options to GeneratorRequest. Nothing is stored here: the shown
 * values move only when a new snapshot arrives.
 */
package signin

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.ui.vault.PasswordSnapshot
import com.x8bit.mivera.R
import com.x8bit.mivera.data.tools.generator.repository.model.GeneratorOptions
import handlers.GeneratorRequest

/**
 * The password options of [snapshot]: its length and its character sets; each change asks
 * [request] for a password with the changed options. [kind] names the section.
 */
class SectionContent(private val kind: Int, private val snapshot: PasswordSnapshot, private val request: GeneratorRequest) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // Read once per composition; every callback below copies from this same value.
        val options = snapshot.options
        Column {
            Row {
                Text(text = stringResource(R.string.generator_length, options.length))
                // No bound is checked here: from a length of 5, the buttons ask for 4 and 6.
                TextButton(onClick = { request.request(options.copy(length = options.length - 1)) }, modifier = Modifier.testTag("Shorter")) { Text(text = "-") }
                TextButton(onClick = { request.request(options.copy(length = options.length + 1)) }, modifier = Modifier.testTag("Longer")) { Text(text = "+") }
            }
            // copy changes one flag and carries every other option over unchanged.
            OptionSwitch("A-Z", options.uppercase) { options.copy(uppercase = it) }
            OptionSwitch("a-z", options.lowercase) { options.copy(lowercase = it) }
            OptionSwitch("0-9", options.numbers) { options.copy(numbers = it) }
            OptionSwitch("!@#$%^&*", options.special) { options.copy(special = it) }
        }
    }

    /**
     * change turns the switch's new checked value into a full options object. It runs at toggle
     * time, not during composition.
     */
    @Composable
    private fun OptionSwitch(label: String, checked: Boolean, change: (Boolean) -> GeneratorOptions) {
        Row {
            Text(text = label)
            // The label doubles as the switch's test tag, so labels must stay distinct.
            Switch(checked = checked, onCheckedChange = { request.request(change(it)) }, modifier = Modifier.testTag(label))
        }
    }
}
