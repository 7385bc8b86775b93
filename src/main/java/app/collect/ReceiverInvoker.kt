/*
 * Forwards a two-argument call to a method on a bound receiver, with the integer kind choosing the
 * receiver type and method. Most kinds cast the receiver to a view model or event sink and call
 * its handle method with an action and a Continuation, so the call runs as a suspending handler.
 * Kind 28 instead inspects one element of a serial descriptor and records the result on a JSON
 * element marker. Any kind without its own branch goes to the search view model.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.collect

import app.detail.DetailAction
import app.detail.DetailViewModel
import app.editor.EditorAction
import app.editor.EditorViewModel
import app.events.QueuedEvent
import app.flow.SnapshotEvent
import app.flow.TypeSnapshot
import app.form.FormAction
import app.form.FormViewModel
import app.list.ListAction
import app.list.ListViewModel
import app.navigation2.EventSink
import app.navigation2.NavigationEvent
import app.onboarding2.OnboardingIntent
import app.onboarding2.OnboardingViewModel
import app.screen.ScreenAction
import app.screen.ScreenViewModel
import app.search.SearchAction
import app.search.SearchViewModel
import app.settings2.SettingsAction
import app.settings2.SettingsViewModel
import app.sink.SinkEvent
import kotlin.coroutines.Continuation
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Bound two-argument reference; [kind] selects which receiver method is called.
 */
class ReceiverInvoker(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function2<Any?, Any?, Any?> {
    /**
     * Every cast is checked at run time, so a kind paired with the wrong receiver or argument type
     * throws ClassCastException. Several kinds share a target; for example, kinds 16 to 20 all
     * reach EditorViewModel.handle.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> (receiver as SetupAutoFillViewModel).handle(p1 as SetupAutoFillAction, p2 as Continuation<*>)
        1, 2 -> (receiver as OnboardingViewModel).handle(p1 as OnboardingIntent, p2 as Continuation<*>)
        3, 4 -> (receiver as EventSink).handle(p1 as NavigationEvent, p2 as Continuation<*>)
        5, 6 -> (receiver as SettingsViewModel).handle(p1 as SettingsAction, p2 as Continuation<*>)
        7, 8, 9 -> (receiver as ScreenViewModel).handle(p1 as ScreenAction, p2 as Continuation<*>)
        10, 11, 12 -> (receiver as TypeSnapshot).handle(p1 as SnapshotEvent, p2 as Continuation<*>)
        13, 14 -> (receiver as FormViewModel).handle(p1 as FormAction, p2 as Continuation<*>)
        15 -> (receiver as ListViewModel).handle(p1 as ListAction, p2 as Continuation<*>)
        16, 17, 18, 19, 20 -> (receiver as EditorViewModel).handle(p1 as EditorAction, p2 as Continuation<*>)
        21 -> (receiver as app.sink.EventSink).handle(p1 as SinkEvent, p2 as Continuation<*>)
        22, 23 -> (receiver as app.events.EventSink).handle(p1 as QueuedEvent, p2 as Continuation<*>)
        24, 25, 26, 27 -> (receiver as DetailViewModel).handle(p1 as DetailAction, p2 as Continuation<*>)
        // Here p1 is a descriptor and p2 is an element index, not an action and a continuation.
        28 -> {
            val desc = p1 as SerialDescriptor
            val index = (p2 as Number).toInt()
            val h = receiver as kotlinx.serialization.json.internal.JsonElementMarker
            // marked only when the element is required and its descriptor answers true
            val hNew = (!desc.isElementOptional(index) && desc.getElementDescriptor(index).isNullable)
            // The flag is stored on the marker before it is returned, so the caller and the marker
            // see the same value; a required element with a nullable descriptor gives true.
            h.unmarkedNull = hNew
            hNew
        }

        else -> (receiver as SearchViewModel).handle(p1 as SearchAction, p2 as Continuation<*>)
    }
}
