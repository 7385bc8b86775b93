/*
 * Routes each value a flow emits to one of sixteen behaviours chosen by the integer kind, ranging
 * from listing filtering and account prompts to interaction tracking, ripples and press remapping.
 * The constructors store kind, delegate and arg untyped, and emit casts them to whatever that
 * branch needs, so a mismatched pairing fails with a ClassCastException at the first value.
 * Several branches keep state across emissions in the objects passed in, such as Ref holders,
 * lists and maps, so one instance must be reused for a whole collection. Many branches forward
 * their result to the delegate as a downstream collector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import account.AccountMonitor
import account.ItemState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.y_2
import animation.PointAnimator
import collection.GrowableList
import com.bumptech.glide.d_2
import datastate.DataState
import dispatch.DispatchEvent
import dispatch.EventDispatcher
import effects.BackgroundEvent
import filtering.ListingFilters
import geometry.Point
import gesture.ProgressEvent
import graphics.color.Color2
import indication.InteractionTracker
import interaction.FocusGained
import interaction.FocusLost
import interaction.HoverEnd
import interaction.HoverStart
import interaction.InteractionEvent
import interaction.PressCancel
import interaction.PressEnd
import interaction.PressEvent
import interaction.PressStart
import java.io.Serializable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch
import listing.ListingData
import matching.MatchKind
import node.NodeInvalidation
import pressoffset.PressOffsetMapper
import app.account.sync.AuthRepositoryImpl
import ripple.PlatformRipple
import ripple.RippleAlpha
import ripple.RippleContainers
import ripple.RippleNode
import ripple.RippleView
import state.MutableFloatValue
import state.ObservableValue
import statelayer.StateLayer
import target.EventTarget
import user.UserState
import widget.PressStateNode

/**
 * Flow collector whose behaviour on each emitted value is selected by [kind].
 */
class ContinuationAdapter : FlowCollector<Any?> {
    /**
     * Selects the branch taken in emit; values 0 through 14 have their own branch and any other
     * value reaches the press-remapping branch.
     */
    val kind: Int
    /**
     * Usually the downstream collector, but depending on kind it may instead be a predicate, list,
     * animator, ripple host or counter.
     */
    val delegate: Any?
    val arg: Any?

    constructor(
        kind: Int,
        delegate: Any?,
        arg: Any?
    ) {
        this.kind = kind
        this.delegate = delegate
        this.arg = arg
    }
    /**
     * Stores the serializable as arg, so it suits only kinds whose branch reads arg as that type,
     * such as the Ref holders read by kinds 2 and 5.
     */
    constructor(
        serializable: Serializable,
        delegate: FlowCollector<Any?>,
        kind: Int
    ) {
        this.kind = kind
        this.arg = serializable
        this.delegate = delegate
    }
    /**
     * Fixes kind to 3: the predicate becomes the delegate and the ObjectRef receives the first
     * value it accepts.
     */
    constructor(
        delegate: suspend (Any?) -> Boolean,
        arg: Ref.ObjectRef<Any?>
    ) {
        this.kind = 3
        this.delegate = delegate
        this.arg = arg
    }

    // Sends START once, the first time a positive subscriber count arrives.
    suspend fun emitStart(count: Int) {
        // A zero or negative count does nothing; for counts 0, 2, 3 only the 2 sends START,
        // because the BooleanRef stays set afterwards.
        if (count > 0) {
            val bootState = arg as Ref.BooleanRef
            if (!bootState.element) {
                bootState.element = true
                (delegate as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Runs the three data steps in order, each taking the previous result, before any
                // search narrowing.
                val viewModel = arg as ItemListingViewModel
                var dataState = viewModel.prepareData(value as DataState<ListingData>)
                dataState = viewModel.refineData(dataState)
                dataState = viewModel.finishData(dataState)
                val searchTarget = (viewModel.stateFlow.value as ItemListingState).searchTarget
                if (searchTarget != null) {
                    // The primary term wins and the fallback is used only when it is null; with
                    // neither, the state is forwarded unfiltered.
                    val query = searchTarget.primaryTerm ?: searchTarget.fallbackTerm
                    if (query != null) {
                        val mode = MatchKind.STANDARD
                        // Loading carries no items, so it passes through unchanged; Error and
                        // Unavailable filter only when they hold data.
                        val current = dataState
                        // Narrow the listed items down to those matching the query.
                        dataState = when (current) {
                            is DataState.Loaded -> DataState.Loaded(
                                current.data.copy(items = ListingFilters.filterByTerm(current.data.items, mode, query))
                            )
                            is DataState.Loading -> DataState.Loading
                            is DataState.Pending -> DataState.Pending(
                                current.data.copy(items = ListingFilters.filterByTerm(current.data.items, mode, query))
                            )
                            is DataState.Error -> DataState.Error(
                                current.error,
                                current.data?.let { it.copy(items = ListingFilters.filterByTerm(it.items, mode, query)) }
                            )
                            is DataState.Unavailable -> DataState.Unavailable(
                                current.data?.let { it.copy(items = ListingFilters.filterByTerm(it.items, mode, query)) }
                            )
                        }
                    }
                }
                (delegate as FlowCollector<Any?>).emit(ListingDataReceived(dataState))
            }
            1 -> {
                // A null user state leads to emitting null.
                val accountState = value as UserState?
                var itemState: ItemState? = null
                if (accountState != null) {
                    val account = accountState.activeAccount
                    val adapter = arg as AccountMonitor
                    val prefs: Boolean = (adapter.authRepository as AuthRepositoryImpl).suppressPromptFlow.value
                    val entity = account.accountId
                    val candidate = ItemState(entity)
                    // A prompt item is emitted only for an account that is not dismissed while the
                    // suppress flag is false; otherwise null goes downstream.
                    if (!account.isDismissed && !prefs) {
                        itemState = candidate
                    }
                }
                (delegate as FlowCollector<Any?>).emit(itemState)
            }
            2 -> {
                // Drops values while the counter is below 1, raising it each time; starting from
                // 0, the first value is dropped and every later one forwarded.
                val limit = arg as Ref.IntRef
                val current = limit.element
                if (current >= 1) {
                    (delegate as FlowCollector<Any?>).emit(value)
                } else {
                    limit.element = current + 1
                }
            }
            3 -> {
                // Stores the first matching value and stops the upstream flow.
                if ((delegate as suspend (Any?) -> Boolean).invoke(value)) {
                    (arg as Ref.ObjectRef<Any?>).element = value
                    // The exception carries this collector as owner so the code catching it can
                    // tell its own abort from others.
                    throw AbortFlowException(this)
                }
            }
            // Runs the side action before forwarding, so downstream sees each value only after the
            // action returns.
            4 -> {
                (arg as suspend (Any?) -> Unit).invoke(value)
                (delegate as FlowCollector<Any?>).emit(value)
            }
            5 -> {
                // Treats each value as a subscriber count for the one-time START signal.
                emitStart((value as Number).toInt())
            }
            // Hands each event to the dispatcher together with the fixed target held in arg.
            6 -> {
                (delegate as EventDispatcher).dispatch(arg as EventTarget, value as DispatchEvent)
            }
            7 -> {
                val event = value as InteractionEvent
                val active = delegate as ArrayList<Any?>
                // Keeps the focus gains still open; a loss removes its matching gain, and the
                // observable is true while any remains.
                if (event is FocusGained) active.add(event)
                else if (event is FocusLost) active.remove(event.focus)
                (arg as ObservableValue<Boolean>).value = !active.isEmpty()
            }
            8 -> {
                // Background events pass regardless; any other value passes only while the
                // lifecycle check on arg reaches RESUMED, and is otherwise dropped.
                if (value is BackgroundEvent || (arg as y_2).d.isAtLeast(Lifecycle.State.RESUMED)) {
                    (delegate as FlowCollector<Any?>).emit(value)
                }
            }
            9 -> {
                val event = value as InteractionEvent
                val active = delegate as GrowableList<Any?>
                // Each end event removes the start it names, so the list holds only hovers,
                // focuses and presses still in progress.
                if (event is HoverStart || event is FocusGained || event is PressStart) active.add(event)
                else if (event is HoverEnd) active.remove(event.hover)
                else if (event is FocusLost) active.remove(event.focus)
                else if (event is PressEnd) active.remove(event.press)
                else if (event is PressCancel) active.remove(event.press)
                // Bits are focus 1, hover 2 and press 4; an open hover plus an open press give 2
                // or 4 = 6.
                var mask = 0
                val items = active.content
                val size = active.size
                val tracker = arg as InteractionTracker
                var index = 0
                while (index < size) {
                    val child = items[index] as InteractionEvent
                    if (child is HoverStart) mask = mask or 2
                    else if (child is FocusGained) mask = mask or 1
                    else if (child is PressStart) mask = mask or 4
                    index++
                }
                tracker.interactionFlags.intValue = mask
            }
            10 -> {
                val event = value as Point
                val animator = delegate as PointAnimator
                // Launches the snap in the scope when both the current and new points pass the
                // d_2.y check and their x differs; otherwise it snaps inline, suspending this
                // emission.
                if (d_2.y((animator.currentValue as Point).packedValue) && d_2.y(event.packedValue) &&
                    (animator.currentValue as Point).x != event.x
                ) {
                    val scope = arg as CoroutineScope
                    scope.launch { animator.snapTo(event) }
                } else {
                    animator.snapTo(event)
                }
            }
            11 -> {
                val event = value as InteractionEvent
                val adapter = delegate as PlatformRipple
                if (event is PressStart) {
                    // The ripple container is created on the first press and cached on the host
                    // for later ones.
                    val view = adapter.rippleContainer ?: RippleContainers.create(adapter.containerOwner).also {
                        adapter.rippleContainer = it
                    }
                    val selection = view.rippleFor(adapter)
                    // Colour and pressed alpha are read from their state holders at press time, so
                    // later changes affect only new ripples.
                    selection.addRipple(
                        event,
                        adapter.isBounded,
                        adapter.rippleSize,
                        adapter.rippleRadius,
                        (adapter.colorState.value as Color2).value,
                        (adapter.alphaState.value as RippleAlpha).pressedAlpha,
                        adapter.invalidateCallback
                    )
                    // Remembered so the matching end or cancel can remove this ripple.
                    adapter.activeRipple.value = selection
                } else if (event is PressEnd) {
                    (adapter.activeRipple.value as RippleView?)?.removeRipple()
                } else if (event is PressCancel) {
                    (adapter.activeRipple.value as RippleView?)?.removeRipple()
                } else {
                    // Hover, focus and other non-press events go to the state layer, which uses
                    // the given scope.
                    adapter.stateLayer.handleInteraction(event, arg as CoroutineScope)
                }
            }
            12 -> {
                val event = value as InteractionEvent
                val adapter = delegate as RippleNode
                if (event is PressEvent) {
                    // Before the node has a valid size, presses are queued in pendingInteractions
                    // instead of drawn.
                    if (adapter.hasValidSize) {
                        adapter.addRipple(event)
                    } else {
                        adapter.pendingInteractions.add(event)
                    }
                } else {
                    (adapter.stateLayer ?: StateLayer(
                        adapter.bounded,
                        adapter.rippleAlpha
                    ).also {
                        // Draw is invalidated once, when the state layer is first created.
                        NodeInvalidation.invalidateDraw(adapter)
                        adapter.stateLayer = it
                    }).handleInteraction(event, arg as CoroutineScope)
                }
            }
            13 -> {
                val event = value as InteractionEvent
                val workerRef = delegate as Ref.IntRef
                // Counts open presses; an end or cancel lowers it, so overlapping presses keep the
                // node pressed until the last one finishes.
                when (event) {
                    is PressStart -> workerRef.element++
                    is PressEnd -> workerRef.element--
                    is PressCancel -> workerRef.element--
                }
                val active = workerRef.element > 0
                val node = arg as PressStateNode
                // The node is updated only when the pressed flag actually changes.
                if (node.isPressed != active) {
                    node.isPressed = active
                    NodeInvalidation.requestUpdate(node)
                }
            }
            14 -> {
                val event = value as ProgressEvent
                val active = delegate as ObservableValue<Boolean>
                // Any progress event marks the gesture active and stores its progress value.
                active.value = true
                (arg as MutableFloatValue).floatValue = event.progress
            }
            else -> {
                var event = value as InteractionEvent
                val controller = arg as PressOffsetMapper
                // Presses are re-emitted relative to the controller's offset.
                if (event is PressStart) {
                    // Recording original to shifted press lets the later end or cancel refer to
                    // the shifted press downstream; a press at (50,40) with offset (10,10) goes
                    // out at (40,30).
                    val mapped = PressStart(event.position - controller.offset)
                    controller.presses[event] = mapped
                    event = mapped
                } else if (event is PressCancel) {
                    val press = controller.presses.remove(event.press)
                    // An end or cancel with no recorded press is forwarded unchanged.
                    if (press != null) {
                        event = PressCancel(press)
                    }
                } else if (event is PressEnd) {
                    val press = controller.presses.remove(event.press)
                    if (press != null) {
                        event = PressEnd(press)
                    }
                }
                (delegate as FlowCollector<Any?>).emit(event)
            }
        }
    }
}
