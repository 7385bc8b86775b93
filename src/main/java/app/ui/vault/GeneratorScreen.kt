/*
 * Shows the password generator: GeneratorRoute fetches the view model from the hosting activity,
 * and GeneratorScreen collects its state, resolves a label for each GeneratorOptionsType and
 * builds a GeneratorLazyContent whose callbacks go to the view model. The view model itself fills
 * the navigation, options, slider, dialog and section roles, so it must implement each of those
 * types. A row of label buttons above the lazy list drives type selection.
 */
package app.ui.vault

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.coachmark.ButtonBar
import com.x8bit.mivera.R
import generator.TypeOption
import model.GeneratorOptionsType
import passwordgen.PasswordGeneratorViewModel

/** The password generator screen: the generator types, then [GeneratorLazyContent] over [viewModel]'s state. */
@Composable
fun GeneratorScreen(viewModel: PasswordGeneratorViewModel) {
    // Each new value on stateFlow recomposes the screen and rebuilds the content from it.
    val state by viewModel.stateFlow.collectAsState()
    val clipboard = LocalClipboardManager.current
    // LinkedHashMap keeps enum declaration order, so the buttons follow
    // GeneratorOptionsType.entries; since the loop fills every entry, getValue for PASSPHRASE
    // below cannot miss.
    val labels = LinkedHashMap<GeneratorOptionsType, String>()
    for (type in GeneratorOptionsType.entries) labels[type] = stringResource(type.labelRes)
    val content = GeneratorLazyContent(
        screenState = state,
        actions = ButtonBar(stringResource(R.string.generator_tile)),
        onCopyPassword = { clipboard.setText(AnnotatedString(state.generatedText)) },
        onNavigate = viewModel,
        onGenerate = viewModel::regenerate,
        onRegenerate = viewModel::regenerate,
        onOptionsChanged = viewModel::saveOptions,
        onShowDialog = viewModel::toggleDialogButton,
        onToggleSwitch = viewModel::toggleExtra,
        typeSelector = TypeOption(labels.getValue(GeneratorOptionsType.PASSPHRASE)),
        onSelectedOption = OptionSelectionHandler(labels, { viewModel.selectType(it as GeneratorOptionsType) }, 0),
        optionsBuilder = viewModel,
        lengthSlider = viewModel,
        wordCountSlider = viewModel,
        dialogBuilder = viewModel,
        sectionBuilder = viewModel,
    )
    Column {
        Row {
            for (label in labels.values) {
                // Each button passes its label text, not the type, to the selection handler.
                TextButton(onClick = { content.onSelectedOption(label) }) { Text(text = label) }
            }
        }
        LazyColumn { content(this) }
    }
}

/**
 * The generator screen as a route of the running activity ([LocalContext]): its view model comes
 * from the activity's view-model factory (ViewModelFactory id 10).
 */
@Composable
fun GeneratorRoute() {
    // This works only where LocalContext is itself a ViewModelStoreOwner; otherwise the cast
    // throws.
    val owner = LocalContext.current as ViewModelStoreOwner
    val viewModel = remember(owner) { ViewModelProvider.create(owner)[PasswordGeneratorViewModel::class] }
    GeneratorScreen(viewModel)
}
