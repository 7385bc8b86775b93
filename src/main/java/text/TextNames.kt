package text

import androidx.compose.runtime.Composer
import app.ui.text.ResourceText
import app.ui.text.TextResource

// The app's text values under the names CommonUtils uses (app.ui.text).

typealias Text = TextResource
typealias ResText = ResourceText

/** The text as a string, read in the composition of [composer]. */
fun TextResource.resolve(composer: Composer, changed: Int): String = asComposeString(composer, changed)
