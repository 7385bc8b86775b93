package app.camera.ui

import app.ui.callbacks.ViewCallbacks
import kotlin.coroutines.Continuation

/** The appearance screen's event handler (a suspend `(event) -> Unit` that never suspends). */
class h_2(private val navigator: ViewCallbacks, completion: Continuation<*>?) : Function2<Any?, Continuation<Unit>, Any?> {
    override fun invoke(event: Any?, completion: Continuation<Unit>): Any? {
        when (event) {
            AppearanceEvent.NavigateBack -> navigator.onNavigateBack()
        }
        return Unit
    }
}
