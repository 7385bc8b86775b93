/*
 * Restart lambda that keeps a screen's three arguments and changed flags. On each run it casts
 * them back and calls the CommonUtils screen chosen by kind.
 */
package restart

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import animation.CommonUtils
import app.account.AuthViewModel
import kotlinx.collections.immutable.ImmutableList
import user.profile.CustomFieldHandler
import x9.CustomFieldType

/** Re-runs a CommonUtils screen with the same arguments: kind 25 `dialogHostScreen`, kind 29 `addCustomFieldButton`. */
class ComposableRestarter(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * Unchecked casts: the stored arguments must already have the types the chosen screen expects.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) {
        // Any other kind throws; for example, kind 26 fails with "no screen 26".
        when (kind) {
            // Flags get the lowest bit set, so a stored 6 is passed as 7.
            25 -> CommonUtils.dialogHostScreen(first as AuthViewModel?, second as () -> Unit, third as () -> Unit, composer, changed or 1)
            29 -> CommonUtils.addCustomFieldButton(
                first as CustomFieldHandler?,
                second as ImmutableList<CustomFieldType>,
                third as Modifier?,
                composer,
                changed or 1,
            )
            else -> throw IllegalArgumentException("no screen $kind")
        }
    }
}
