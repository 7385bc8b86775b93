/*
 * Restart lambda for settingsScreen. It keeps the six navigation callbacks, the view model and the
 * changed flags, and passes them back in the same order on each run.
 */
package restarters

import androidx.compose.runtime.Composer
import animation.CommonUtils
import badges.BadgeViewModel
import viewmodel.EventViewModel

/** Re-runs `settingsScreen` with the same arguments. */
class SettingsScreenRestarter(
    private val onNavigateToAbout: () -> Unit,
    private val onNavigateToAccountSecurity: () -> Unit,
    private val onNavigateToAppearance: () -> Unit,
    private val onNavigateToAutoFill: () -> Unit,
    private val onNavigateToOther: () -> Unit,
    private val onNavigateToVault: () -> Unit,
    private val viewModel: EventViewModel?,
    private val changed: Int,
    private val id: Int,
) : (Composer, Int) -> Unit {
    /**
     * A non-null EventViewModel that is not a BadgeViewModel throws ClassCastException here; null
     * passes through. The flags gain their lowest bit, so 4 becomes 5.
     */
    override fun invoke(composer: Composer, ignored: Int) = CommonUtils.settingsScreen(
        onNavigateToAbout,
        onNavigateToAccountSecurity,
        onNavigateToAppearance,
        onNavigateToAutoFill,
        onNavigateToOther,
        onNavigateToVault,
        viewModel as BadgeViewModel?,
        composer,
        changed or 1,
    )
}
