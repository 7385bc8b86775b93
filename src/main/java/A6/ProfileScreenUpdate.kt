/*
 * Holds the arguments of one ProfileScreen call so that the composition can call it again with the
 * same values when that scope has to recompose.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package A6

import R8.ScrollCapture
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.navigation.actions.ActionLambda
import app.navigation.actions.ContentLambda
import app.profile.ProfileViewModel
import ui.settings.ProfileScreen

/** Restart block of ProfileScreen: composes it again with the same arguments. */
class ProfileScreenUpdate(
    private val activityComponent: ContentLambda,
    private val viewModel: ProfileViewModel,
    private val scrollCapture: ScrollCapture,
    private val profileForm: ContentLambda,
    private val activityHandler: ActionLambda,
    private val changed: Int,
    private val tag: Int,
) : (Composer, Int) -> Unit {
    /**
     * The Int passed in is not read; the flags come only from the captured changed.
     */
    override fun invoke(composer: Composer, force: Int) {
        // The lowest bit of changed is set before updateChangedFlags, so ProfileScreen is asked to
        // run its body rather than skip.
        ProfileScreen(activityComponent, viewModel, scrollCapture, profileForm, activityHandler, composer, updateChangedFlags(changed or 1))
    }
}
