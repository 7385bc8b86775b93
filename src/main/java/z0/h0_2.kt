/*
 * Keeps one ProvideContentColor call so that Compose can run it again. The suppression opens the
 * runtime's internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package z0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.TextStyle
import ui.settings.ProvideContentColor

/** Restart block of ProvideContentColor: composes it again with the same arguments. */
class h0_2(
    private val contentColor: Long,
    private val textStyle: TextStyle,
    private val content: (Composer, Int) -> Unit,
    private val changed: Int,
    private val tag: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The tag value is not passed. "changed or 1" sets the force bit so the rerun does not
        // skip.
        ProvideContentColor(contentColor, textStyle, content, composer, updateChangedFlags(changed or 1))
    }
}
