package D8

import androidx.compose.runtime.Composer
import com.x8bit.mivera.R
import x8.AppLanguage

/** The names of the app's languages as shown in the language picker. */
object LanguageLabels {
    /** The string resource naming [language]. */
    @JvmStatic
    fun labelOf(language: AppLanguage): Int = when (language) {
        AppLanguage.DEFAULT -> R.string.language_default
    }

    /** The label [labelRes] read in the composition's resources. */
    @JvmStatic
    fun text(labelRes: Int, composer: Composer): String = la.B_2.S(composer, labelRes)
}
