/*
 * A two-way composable lambda whose behaviour the constructor overload picks. Passing State then
 * EventSink gives kind 0: it reads the current ScreenViewState, works out a visibility flag and
 * passes it with fadeIn, fadeOut and a remembered content lambda to a_2.d. Passing EventSink then
 * State gives kind 1: it builds five callback bundles (NavEvents, NavCallbacks, NavHandlers,
 * NavLayout, NavActions) and hands them with the screen source to ScreenLayouts.renderScreen. Each
 * bundle is remembered per EventSink and wraps CallbackAction, EventFactory or EventCallback
 * objects that emit into that sink.
 */
package app.navigation2;

import app.dialog.ContentAction;
import app.layouts.ScreenLayouts;
import app.navactions.EventCallback;
import app.event.mapper.EventFactory;
import app.navactions.NavActions;
import app.navactions.NavCallbacks;
import app.navactions.NavEvents;
import app.navactions.NavHandlers;
import app.navactions.NavLayout;

public final class AnimatedVisibilityContent implements kotlin.jvm.functions.Function2 {
    /**
     * Set to 0 by the (State, EventSink) constructor and to 1 by the (EventSink, State) one;
     * invoke treats any value other than 0 like 1.
     */
    public final int kind;
    /**
     * Read with getValue on every invoke that is not skipped, so each composition sees the current
     * ScreenViewState; the cast fails if the State holds another type.
     */
    public final androidx.compose.runtime.State entryState;
    /**
     * Captured by every callback built below; in kind 1 it is also the key that decides whether
     * the remembered bundles are rebuilt.
     */
    public final EventSink viewModel;

    /**
     * Takes the same two arguments as the other constructor in reverse order; that order alone
     * selects kind 0.
     */
    public AnimatedVisibilityContent(androidx.compose.runtime.State state, EventSink eventSink) {
        this.kind = 0;
        this.entryState = state;
        this.viewModel = eventSink;
    }

    public AnimatedVisibilityContent(EventSink eventSink, androidx.compose.runtime.State state) {
        this.kind = 1;
        this.viewModel = eventSink;
        this.entryState = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                androidx.compose.runtime.Composer composerImpl;
                // nothing changed and the composer may skip this group
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    ScreenViewState viewState = (ScreenViewState) this.entryState.getValue();
                    ScreenSource screenSource = viewState.source;
                    // Visibility flag: it is true only when the source is a ScreenHolder, the view
                    // state has no content, the holder and its info are non-null, and info.visible
                    // is set. Example: a ScreenHolder source with hasContent false and
                    // info.visible true gives true, while the same source with hasContent true
                    // gives false.
                    boolean z;
                    if (screenSource instanceof ScreenHolder && !viewState.hasContent()) {
                        ScreenHolder holder = screenSource.getHolder();
                        if (holder != null) {
                            ScreenInfo info = holder.info;
                            z = info != null && info.visible;
                        } else {
                            z = false;
                        }
                    } else {
                        z = false;
                    }
                    // The flag, fadeIn, fadeOut and a remembered composable lambda wrapping
                    // ContentAction(8, viewModel) go to a_2.d; the integer arguments are passed as
                    // given.
                    androidx.compose.animation.a_2.d(z, null, androidx.compose.animation.AnimationKt.fadeIn(), androidx.compose.animation.AnimationKt.fadeOut(), null,
                            (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(667598001, true, new ContentAction(8, this.viewModel), composer, 0), composer, 200064, 18);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                androidx.compose.runtime.Composer composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Only source is read from the state, so the rest of ScreenViewState has no
                    // effect on this branch.
                    ScreenSource screenSource = ((ScreenViewState) this.entryState.getValue()).source;
                    androidx.compose.ui.Modifier modifier = h0.d_2.h(androidx.compose.ui.Modifier.Companion).then(androidx.compose.foundation.layout.c_2.c);
                    androidx.compose.runtime.Composer composerImpl3 = composer;
                    // Each of the five replace groups below holds one remembered bundle. A bundle
                    // is rebuilt only when eventSink differs from the last composition or the slot
                    // is still empty; otherwise the cached instance is reused and the callbacks
                    // keep their identity across recompositions. Remembered slots are read in
                    // order, so these groups must keep this order and always run, or a cached
                    // object would meet the wrong cast.
                    composerImpl3.startReplaceGroup(-1264626650);
                    EventSink eventSink = this.viewModel;
                    boolean changed = composerImpl3.changed(eventSink);
                    Object rememberedValue = composerImpl3.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (changed || rememberedValue == empty) {
                        NavEvents.Companion.getClass();
                        // The integer in each CallbackAction picks the event it emits:
                        // CallbackAction(eventSink, 14) emits Event14.INSTANCE when invoked.
                        // Changing a number here changes which event a screen action sends.
                        NavEvents navEvents = new NavEvents(new CallbackAction(eventSink, 14), new EventFactory(eventSink, 2), new EventFactory(eventSink, 3),
                                new EventSinkCallback(eventSink, 1), new EventFactory(eventSink, 4), new CallbackAction(eventSink, 15), new CallbackAction(eventSink, 16));
                        composerImpl3.updateRememberedValue(navEvents);
                        rememberedValue = navEvents;
                    }
                    NavEvents navEvents2 = (NavEvents) rememberedValue;
                    composerImpl3.endReplaceGroup();
                    composerImpl3.startReplaceGroup(-1264621787);
                    boolean changed2 = composerImpl3.changed(eventSink);
                    Object rememberedValue2 = composerImpl3.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        NavCallbacks.Companion.getClass();
                        // Kinds 26 to 29 emit Event26 to Event29; kind 29 reaches CallbackAction's
                        // default branch.
                        NavCallbacks navCallbacks = new NavCallbacks(new CallbackAction(eventSink, 26), new CallbackAction(eventSink, 27), new CallbackAction(eventSink, 28),
                                new CallbackAction(eventSink, 29), new EventFactory(eventSink, 5), new EventCallback(eventSink, 0), new EventFactory(eventSink, 6),
                                new EventFactory(eventSink, 7));
                        composerImpl3.updateRememberedValue(navCallbacks);
                        rememberedValue2 = navCallbacks;
                    }
                    NavCallbacks navCallbacks2 = (NavCallbacks) rememberedValue2;
                    composerImpl3.endReplaceGroup();
                    composerImpl3.startReplaceGroup(-1264616988);
                    boolean changed3 = composerImpl3.changed(eventSink);
                    Object rememberedValue3 = composerImpl3.rememberedValue();
                    if (changed3 || rememberedValue3 == empty) {
                        NavHandlers.Companion.getClass();
                        // Handler bundle: kinds 12 and 13 emit Event12 and Event13.
                        rememberedValue3 = new NavHandlers(new CallbackAction(eventSink, 12), new CallbackAction(eventSink, 13), new EventFactory(eventSink, 0),
                                new EventFactory(eventSink, 1));
                        composerImpl3.updateRememberedValue(rememberedValue3);
                    }
                    NavHandlers navHandlers = (NavHandlers) rememberedValue3;
                    composerImpl3.endReplaceGroup();
                    composerImpl3.startReplaceGroup(-1264612154);
                    boolean changed4 = composerImpl3.changed(eventSink);
                    Object rememberedValue4 = composerImpl3.rememberedValue();
                    if (changed4 || rememberedValue4 == empty) {
                        NavLayout.Companion.getClass();
                        rememberedValue4 = new NavLayout(new EventCallback(eventSink, 1), new EventFactory(eventSink, 8), new EventCallback(eventSink, 2),
                                new EventCallback(eventSink, 3));
                        composerImpl3.updateRememberedValue(rememberedValue4);
                    }
                    NavLayout navLayout = (NavLayout) rememberedValue4;
                    composerImpl3.endReplaceGroup();
                    composerImpl3.startReplaceGroup(-1264607192);
                    boolean changed5 = composerImpl3.changed(eventSink);
                    Object rememberedValue5 = composerImpl3.rememberedValue();
                    if (changed5 || rememberedValue5 == empty) {
                        NavActions.Companion.getClass();
                        // Nine actions wired to CallbackAction kinds 17 to 25, which emit Event17
                        // to Event25 in the same order.
                        NavActions navActions = new NavActions(new CallbackAction(eventSink, 17), new CallbackAction(eventSink, 18), new CallbackAction(eventSink, 19),
                                new CallbackAction(eventSink, 20), new CallbackAction(eventSink, 21), new CallbackAction(eventSink, 22), new CallbackAction(eventSink, 23),
                                new CallbackAction(eventSink, 24), new CallbackAction(eventSink, 25));
                        composerImpl3.updateRememberedValue(navActions);
                        rememberedValue5 = navActions;
                    }
                    NavActions navActions2 = (NavActions) rememberedValue5;
                    composerImpl3.endReplaceGroup();
                    // The five bundles are positional parameters of renderScreen, and
                    // ScreenContent kind 0 repeats this call with the same argument order. The
                    // trailing 0 passes no change flags.
                    ScreenLayouts.renderScreen(screenSource, navEvents2, navCallbacks2, navHandlers, navLayout, navActions2, modifier, composerImpl3, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
