package text

import androidx.compose.runtime.Composer
import app.ui.text.TextResource

/** The text as a string, read in the composition of [composer]. */
fun TextResource.resolve(composer: Composer, changed: Int): String = asComposeString(composer, changed)
