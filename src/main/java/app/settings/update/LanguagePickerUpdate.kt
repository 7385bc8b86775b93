@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.settings.update

import android.content.res.Resources
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import ui.settings.LanguagePicker
import x8.AppLanguage

/** Restart block of LanguagePicker: composes it again with the same arguments. */
class LanguagePickerUpdate(
    private val language: AppLanguage,
    private val onLanguageSelected: (AppLanguage) -> Unit,
    private val modifier: Modifier,
    private val resources: Resources,
    private val changed: Int,
    private val tag: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        LanguagePicker(language, onLanguageSelected, modifier, resources, composer, updateChangedFlags(changed or 1))
    }
}
