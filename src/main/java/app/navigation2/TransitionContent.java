/*
 * Content for a navigation destination. invoke receives the AnimatedContentScope, the
 * NavBackStackEntry, the Composer and a flags Number. It passes the flags, scope and entry with
 * their labels to ParcelUtils.checkNamed, then calls one of three composables with the five
 * captured functions cast to the types that call needs. Slots with no captured value get null, and
 * the change flags are 0.
 */
package app.navigation2;

import app.codec.JsonStringWriter;
import app.layouts.ScreenLayouts;
import app.parcel.ParcelUtils;
import app.slots.SlotBuilder;
import app.slots.SlotContent;
import app.slots.SlotHolder;
import app.slots.SlotProvider;
import app.trace.TraceNames;
import app.transitions.TransitionProvider;
import app.transitions.TransitionSpec;

public final class TransitionContent implements kotlin.jvm.functions.Function4 {
    /**
     * Values 0 and 1 have their own branch, and every other value uses the JsonStringWriter.write
     * default.
     */
    public final int kind;
    /**
     * These five fields are declared as function types, but each branch casts them to slot types
     * such as TransitionSpec, SlotHolder or SlotProvider, so the objects passed in must be of both
     * types.
     */
    public final kotlin.jvm.functions.Function0 content;
    public final kotlin.Function enterTransition;
    public final kotlin.Function exitTransition;
    public final kotlin.Function popTransition;
    public final kotlin.jvm.functions.Function1 visibility;

    /**
     * Kind comes last. No argument is checked here, so a wrong type fails only at invoke.
     */
    public TransitionContent(kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 function1, kotlin.Function transitionFactory, kotlin.Function transitionFactory2, kotlin.Function transitionFactory3, int i) {
        this.kind = i;
        this.content = function0;
        this.visibility = function1;
        this.enterTransition = transitionFactory;
        this.exitTransition = transitionFactory2;
        this.popTransition = transitionFactory3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                androidx.compose.animation.AnimatedContentScope screenScope = (androidx.compose.animation.AnimatedContentScope) obj;
                androidx.navigation.NavBackStackEntry navEntry = (androidx.navigation.NavBackStackEntry) obj2;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
                // The label depends on kind: kinds 0 and 1 pass the slide-transition receiver
                // name, and the default passes the root-push one.
                ParcelUtils.checkNamed((Number) obj4, screenScope, "$this$composableWithSlideTransitions", navEntry, "it");
                // Same renderSheet as ScreenContent kind 1, but with null for the EventSink and
                // the IntentRouter.
                ScreenLayouts.renderSheet(null, null, (TransitionSpec) this.content, (SlotContent) this.visibility, (SlotBuilder) this.enterTransition, (SlotContent) this.exitTransition, (SlotContent) this.popTransition, composer, 0);
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.animation.AnimatedContentScope screenScope2 = (androidx.compose.animation.AnimatedContentScope) obj;
                androidx.navigation.NavBackStackEntry navEntry2 = (androidx.navigation.NavBackStackEntry) obj2;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj3;
                ParcelUtils.checkNamed((Number) obj4, screenScope2, "$this$composableWithSlideTransitions", navEntry2, "it");
                // The three trailing nulls fill TraceNames.trace parameters that this route does
                // not supply.
                TraceNames.trace((SlotHolder) this.content, (SlotContent) this.visibility, (SlotContent) this.enterTransition, (SlotContent) this.exitTransition, (SlotProvider) this.popTransition, null, null, null, composer2, 0);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.animation.AnimatedContentScope screenScope3 = (androidx.compose.animation.AnimatedContentScope) obj;
                androidx.navigation.NavBackStackEntry navEntry3 = (androidx.navigation.NavBackStackEntry) obj2;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj3;
                ParcelUtils.checkNamed((Number) obj4, screenScope3, "$this$composableWithRootPushTransitions", navEntry3, "it");
                // Like kind 1, this fills the last three parameters with null and passes 0 as the
                // change flags.
                JsonStringWriter.write((TransitionSpec) this.content, (SlotContent) this.visibility, (TransitionProvider) this.enterTransition, (TransitionProvider) this.exitTransition, (SlotContent) this.popTransition, null, null, null, composer3, 0);
                return kotlin.Unit.INSTANCE;
        }
    }
}
