package screen

import android.content.Context
import android.content.res.Resources
import app.account.ConfirmDeleteAccount

/**
 * The delete-account screen's event handler (a compiled suspend function: event, continuation):
 * the request to confirm the deletion opens the next step ([onNavigateForward]).
 */
class ScreenEventHandler(
    private val onNavigateBack: () -> Unit,
    private val context: Context,
    private val resources: Resources,
    private val onNavigateForward: () -> Unit,
    completion: Any?,
) : (Any?, Any?) -> Any? {
    override fun invoke(event: Any?, continuation: Any?): Any? {
        if (event is ConfirmDeleteAccount) onNavigateForward()
        return Unit
    }
}
