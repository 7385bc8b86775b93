package app.compose.util

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.vault.CharacterHandlers
import app.ui.vault.PasswordSnapshot
import app.ui.vault.TypeSnapshot
import generator.GeneratorRequest
import generator.TypeOption
import navigation.Navigator

/** Rows and keys of the navigation and generator screens. */
object ComposeUtils {
    /** A row naming [navigator]'s destination; pressing it calls [onClick]. */
    @JvmStatic
    @Composable
    fun NavigationRow(navigator: Navigator, onClick: () -> Unit, modifier: Modifier) {
        Row(modifier = modifier.clickable(onClick = onClick)) {
            Text(text = navigator.title)
        }
    }

    /** The selected generator type and the option offered. */
    @JvmStatic
    @Composable
    fun TypeSelector(selected: TypeSnapshot, option: TypeOption, modifier: Modifier) {
        Row(modifier = modifier) {
            Text(text = selected.name)
            Text(text = option.name)
        }
    }

    /** The generated password and the length it was asked with. */
    @JvmStatic
    @Composable
    fun PasswordOptions(password: PasswordSnapshot, request: GeneratorRequest, modifier: Modifier) {
        Column(modifier = modifier) {
            Text(text = password.password)
            Text(text = request.length.toString())
        }
    }

    /** A key typing [character]. */
    @JvmStatic
    @Composable
    fun CharacterKey(character: Char, handlers: CharacterHandlers, modifier: Modifier) {
        TextKey(character.toString(), handlers, modifier)
    }

    /** A key typing [text]. */
    @JvmStatic
    @Composable
    fun TextKey(text: String, handlers: CharacterHandlers, modifier: Modifier) {
        TextButton(onClick = { handlers.onKey(text) }, modifier = modifier) { Text(text = text) }
    }

    /** A key typing the word [word]. */
    @JvmStatic
    @Composable
    fun WordKey(word: String, handlers: CharacterHandlers, modifier: Modifier) {
        TextKey(word, handlers, modifier)
    }
}
