/*
 * Passes a link click to an optional callback with the annotation's value, or an empty string if
 * there is none; with no callback nothing happens.
 */
package app.ui.text

import android.text.Annotation
import androidx.compose.ui.text.LinkAnnotation

class LinkClickHandler(val onClick: ((String) -> Unit)?, val annotation: Annotation) {

    fun onLinkClicked(link: LinkAnnotation) {
        val onClick = this.onClick
        if (onClick != null) {
            val value = annotation.value
            onClick.invoke(value ?: "")
        }
    }
}
