/*
 * Turns the suspend handle methods of many view models and event sinks into plain functions that
 * take an explicit continuation, so callers without a suspend context can invoke them. It also
 * adds a reflective setter for a JSON marker flag. The file-level suppression is what lets this
 * code reach the library's internal JsonElementMarker.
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
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.serialization.json.internal.JsonElementMarker

// The suspend handlers called the way a bound reference calls them: with the caller's
// continuation, returning the result or COROUTINE_SUSPENDED.

@Suppress("UNCHECKED_CAST")
private fun call(continuation: Continuation<*>, block: suspend () -> Unit): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

/**
 * Each extension starts its handler on the caller's continuation without interception. If handle
 * finishes without suspending, the result is Unit; otherwise COROUTINE_SUSPENDED is returned and
 * the continuation is resumed later. Inside the block, handle(action) takes one argument, so it
 * resolves to the member suspend function and not back to this extension.
 */
fun SetupAutoFillViewModel.handle(action: SetupAutoFillAction, continuation: Continuation<*>): Any? = call(continuation) { handle(action) }

fun OnboardingViewModel.handle(action: OnboardingIntent, continuation: Continuation<*>): Any? = call(continuation) { handle(action) }

fun EventSink.handle(action: NavigationEvent, continuation: Continuation<*>): Any? = call(continuation) { handle(action) }

fun SettingsViewModel.handle(action: SettingsAction, continuation: Continuation<*>): Any? = call(continuation) { handle(action) }

fun ScreenViewModel.handle(action: ScreenAction, continuation: Continuation<*>): Any? = call(continuation) { handle(action) }

fun TypeSnapshot.handle(action: SnapshotEvent, continuation: Continuation<*>): Any? = call(continuation) { handle(action) }

fun FormViewModel.handle(action: FormAction, continuation: Continuation<*>): Any? = call(continuation) { handle(action) }

fun ListViewModel.handle(action: ListAction, continuation: Continuation<*>): Any? = call(continuation) { handle(action) }

fun EditorViewModel.handle(action: EditorAction, continuation: Continuation<*>): Any? = call(continuation) { handle(action) }

/**
 * The fully qualified receivers on this line and the next keep these two sinks apart from the
 * imported app.navigation2.EventSink, which has the same simple name.
 */
fun app.sink.EventSink.handle(action: SinkEvent, continuation: Continuation<*>): Any? = call(continuation) { handle(action) }

fun app.events.EventSink.handle(action: QueuedEvent, continuation: Continuation<*>): Any? = call(continuation) { handle(action) }

fun DetailViewModel.handle(action: DetailAction, continuation: Continuation<*>): Any? = call(continuation) { handle(action) }

fun SearchViewModel.handle(action: SearchAction, continuation: Continuation<*>): Any? = call(continuation) { handle(action) }

/** The marker's "unmarked null" flag; the library keeps its setter private. */
internal var JsonElementMarker.unmarkedNull: Boolean
    get() = isUnmarkedNull
    set(value) {
        // The field is looked up by name and made accessible on every set. If the class has no
        // field with that name, getDeclaredField throws NoSuchFieldException.
        JsonElementMarker::class.java.getDeclaredField("isUnmarkedNull").apply { isAccessible = true }.setBoolean(this, value)
    }
