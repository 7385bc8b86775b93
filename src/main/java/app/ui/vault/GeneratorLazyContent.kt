/*
 * Builds the generator screen's lazy list by adding items to a LazyListScope in a fixed order: a
 * top section, an optional extra section and navigation row, the generate button row, the
 * copy-password step, a middle section, a body chosen by the runtime type of the state's snapshot,
 * and a bottom section. The instance is itself a function of LazyListScope, so it can be passed
 * wherever lazy list content is expected. Its callbacks and builders are only forwarded to row
 * builders. Each call reads screenState again, so the items reflect the state at that call.
 */
package app.ui.vault

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import buttons.ButtonRow
import com.x8bit.mivera.R
import com.x8bit.mivera.ui.platform.base.util.scaffoldPadding
import app.coachmark.ButtonBar
import handlers.ContentAction
import app.dialog.TypeContent
import handlers.DialogSetting
import handlers.GeneratorRequest
import handlers.LengthSetting
import handlers.OptionsPanel
import handlers.SectionSetting
import generator.TypeOption
import handlers.WordCountSetting
import model.GeneratorButton
import model.GeneratorOptionsType
import app.camera.ui.OptionsSection
import rows.CheckboxRow
import signin.SectionContent
import app.collect.SwitchRow
import app.ui.text.ResourceText
import app.tooltip.EmptyToolTipContent

/**
 * The lazy list body of the generator screen, with the options shown for the current generator type.
 */
class GeneratorLazyContent(
    val screenState: GeneratorScreenState,
    val actions: ButtonBar,
    val onCopyPassword: () -> Unit,
    val onNavigate: GeneratorRequest,
    val onGenerate: () -> Unit,
    val onRegenerate: () -> Unit,
    val onOptionsChanged: () -> Unit,
    val onShowDialog: () -> Unit,
    val onToggleSwitch: () -> Unit,
    val typeSelector: TypeOption,
    val onSelectedOption: (String) -> Unit,
    val optionsBuilder: OptionsPanel,
    val lengthSlider: LengthSetting,
    val wordCountSlider: WordCountSetting,
    val dialogBuilder: DialogSetting,
    val sectionBuilder: SectionSetting,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope): Unit = with(scope) {
        // The top section is always added first, whatever the state.
        item(content = GeneratorSection.top)

        if (screenState.showExtra) {
            item(content = GeneratorSection.extra)
        }

        // All three checks must hold. For example, with showDialogButton true but a
        // PassphraseSnapshot, no navigation row is added.
        if (screenState.showDialogButton && screenState.optionsType is GeneratorOptionsType && screenState.snapshot is PasswordSnapshot) {
            item { ContentAction(19, onNavigate).invoke(this@item) }
        }

        // The stable key lets the lazy list keep this row's identity when items before it appear
        // or disappear.
        item(key = GeneratorButton.GENERATE_BUTTON) {
            ButtonRow(actions,
                      screenState,
                      onGenerate,
                      onRegenerate,
                      onCopyPassword,
                      onOptionsChanged,
                      1,).invoke(this@item)
        }

        // The copy step goes through the button bar, which receives the scope, instead of calling
        // item directly. Each divider slot builds a row bound to a different callback.
        actions.show(this,
                     GeneratorButton.COPY_PASSWORD_BUTTON,
                     label = ResourceText(R.string.generator_copy_step),
                     description = ResourceText(R.string.generator_copy_step_description),
                     modifier = Modifier.scaffoldPadding(),
                     tooltip = EmptyToolTipContent(50.0f),
                     onClick = onCopyPassword,
                     beforeDivider = { CheckboxRow(onRegenerate, 12).invoke(this@show) },
                     afterDivider = { CheckboxRow(onShowDialog, 13).invoke(this@show) },
                     divider = { SwitchRow(onToggleSwitch, 9).invoke(this@show) },
        )

        item(content = GeneratorSection.middle)

        // Copied to a local so the is-checks below smart-cast it and the item lambdas capture this
        // one value.
        val snapshot = screenState.snapshot
        // There is no else branch, so a snapshot of any other type adds no body and the list goes
        // straight to the bottom section.
        when (snapshot) {
            is TypeSnapshot -> {
                item { TypeContent(13, snapshot, typeSelector).invoke(this@item) }
            }

            is PassphraseSnapshot -> {
                // Only the passphrase body receives the slider, dialog and section builders along
                // with the selection callback.
                item { PassphraseContent(snapshot, screenState, onSelectedOption, optionsBuilder, lengthSlider, wordCountSlider, dialogBuilder, sectionBuilder).invoke(this@item) }
            }

            is PasswordSnapshot -> {
                // Password options use the same button bar pattern as the copy step, and its
                // divider row is built from the snapshot and onNavigate.
                OptionsSection.show(buttonBar = actions,
                     scope = this,
                     optionsTitle = GeneratorButton.PASSWORD_OPTIONS,
                     passwordTitle = ResourceText(R.string.generator_options_step),
                     passwordDescription = ResourceText(R.string.generator_options_step_description),
                     modifier = Modifier.scaffoldPadding(),
                     onClick = onCopyPassword,
                     beforeDivider = { CheckboxRow(onRegenerate, 14).invoke(this@show) },
                     afterDivider = { CheckboxRow(onOptionsChanged, 15).invoke(this@show) },
                     divider = { SectionContent(19, snapshot, onNavigate).invoke(this@show) },
                )
            }
        }

        // The bottom section is always the last item.
        item(content = GeneratorSection.bottom)
    }
}
