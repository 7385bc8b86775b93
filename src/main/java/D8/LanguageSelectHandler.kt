package D8

import android.content.res.Resources
import app.camera.ui.ThemeLabels
import app.theme.AppTheme
import x8.AppLanguage

/**
 * The picker's select action: turns the chosen label back into its language (tags 2 and 4) or,
 * for tag 3, its app theme, and hands it on.
 */
class LanguageSelectHandler(
    private val onSelected: (Nothing) -> Unit,
    private val resources: Resources?,
    private val tag: Int,
) : (String) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(label: String) {
        val option: Any = if (tag == 3) {
            AppTheme.entries.firstOrNull { resources!!.getString(ThemeLabels.labelOf(it)) == label }
        } else {
            AppLanguage.entries.firstOrNull { resources!!.getString(LanguageLabels.labelOf(it)) == label }
        } ?: return
        (onSelected as (Any) -> Unit)(option)
    }
}
