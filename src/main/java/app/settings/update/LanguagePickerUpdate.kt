@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.settings.update

import android.content.res.Resources
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.camera.ui.CameraComposeUtils
import app.theme.AppTheme
import ui.settings.LanguagePicker
import x8.AppLanguage

/**
 * Restart block of the option pickers: composes again, with the same arguments, the appearance
 * screen's language picker (tag 6), its theme picker (tag 7) or the account screens' LanguagePicker.
 */
class LanguagePickerUpdate(
    private val selected: Any,
    private val onSelected: Function1<*, Unit>,
    private val modifier: Modifier,
    private val resources: Resources?,
    private val changed: Int,
    private val tag: Int,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) {
        val flags = updateChangedFlags(changed or 1)
        when (tag) {
            6 -> CameraComposeUtils.TextOptionSelector(selected as AppLanguage, onSelected as (AppLanguage) -> Unit, modifier, resources, composer, flags)
            7 -> CameraComposeUtils.ResourceOptionSelector(selected as AppTheme, onSelected as (AppTheme) -> Unit, modifier, resources, composer, flags)
            else -> LanguagePicker(selected as AppLanguage, onSelected as (AppLanguage) -> Unit, modifier, resources!!, composer, flags)
        }
    }
}
