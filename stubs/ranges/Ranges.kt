/* Stand-in for Compose UI's text-range comparison (AAR only). */
package ranges

import androidx.compose.ui.text.TextRange

object Ranges {
    @JvmStatic
    fun equal(a: TextRange, b: TextRange): Boolean = a == b
}
