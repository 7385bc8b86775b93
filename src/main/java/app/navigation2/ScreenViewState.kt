package app.navigation2

/**
 * What the item form screen is drawn from: its [source] and, while a full-screen content (a
 * loading or error page) replaces the form, that [content].
 */
class ScreenViewState(@JvmField val source: ScreenSource, @JvmField val content: Any? = null) {
    fun hasContent(): Boolean = content != null
}

/** Where the form's values come from; the form shows [form]. */
open class ScreenSource(@JvmField val form: FormState = FormState()) {
    /** This source as a [ScreenHolder], or null when it is a plain source. */
    val holder: ScreenHolder?
        get() = this as? ScreenHolder
}

/** A source that also carries the banner's [info]. */
class ScreenHolder(@JvmField val info: ScreenInfo?, form: FormState = FormState()) : ScreenSource(form)

/** The banner over the form: shown while [visible]. */
class ScreenInfo(@JvmField val visible: Boolean)

/** A fixed callback of the form that sends [CallbackEvent] for its [kind]. */
class EventSinkCallback(private val viewModel: EventSink, private val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.emit(CallbackEvent("EventSinkCallback", kind))
}

/** The event of an [EventSinkCallback] or app.navactions.EventCallback: which one and its kind. */
data class CallbackEvent(val source: String, val kind: Int) : NavigationEvent()
