/*
 * Keeps everything the profile screen captured when it built its event handler. Only onBack is
 * used by invoke.
 */
package y8

import R8.ScrollCapture
import android.content.Context
import android.content.res.Resources
import androidx.compose.runtime.State
import app.navigation.actions.ActionLambda
import app.navigation.actions.ContentLambda
import app.profile.ProfileEvent
import kotlin.coroutines.Continuation

/**
 * ProfileScreen's events handler (a suspend `(ProfileEvent) -> Unit` in compiled form, run by
 * EventsEffect): NavigateBack calls [onBack]. It never suspends.
 */
class ProfileEffect(
    private val activityComponent: ContentLambda,
    private val scrollCapture: ScrollCapture,
    private val context: Context,
    private val resources: Resources,
    private val profileForm: ContentLambda,
    private val onBack: ActionLambda,
    private val showResetDialog: State<*>,
    private val continuation: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    /**
     * Both arguments come in untyped, as in the compiled suspend form. The event is cast to
     * ProfileEvent, so any other type throws ClassCastException.
     */
    override fun invoke(event: Any?, continuation: Any?): Any? {
        when (event as ProfileEvent) {
            ProfileEvent.NavigateBack -> onBack()
        }
        // Returning Unit rather than the coroutine suspension marker tells the caller that the
        // call finished without suspending.
        return Unit
    }
}
