package D8

import android.content.res.Resources
import x8.AppLanguage

/** The picker's select action: turns the chosen label back into its language and hands it on. */
class LanguageSelectHandler(
    private val onSelected: (AppLanguage) -> Unit,
    private val resources: Resources,
    private val tag: Int,
) : (String) -> Unit {
    override fun invoke(label: String) {
        val language = AppLanguage.entries.firstOrNull { resources.getString(LanguageLabels.labelOf(it)) == label }
            ?: return
        onSelected(language)
    }
}
