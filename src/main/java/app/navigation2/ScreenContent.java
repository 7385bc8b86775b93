/*
 * Replays one of ten composable calls with arguments captured when the object was built. The
 * constructor stores seven opaque objects. invoke takes the Composer and an int, casts the stored
 * objects to the parameter types of the call chosen by kind and computes the change flags from a
 * constant. The same slot therefore holds a different type for each kind, and the caller must fill
 * the slots in the order the chosen target expects. A mismatch shows up only when invoke runs, as
 * a ClassCastException. Every branch returns Unit.
 */
package app.navigation2;

import app.auth.AuthState;
import app.coachmark.ButtonBar;
import app.buttons.ButtonLayouts;
import app.ui.events.CipherHandler;
import app.codec.KeyCodec;
import app.cursor.CursorUtil;
import app.dialogs.DialogLayouts;
import app.events.EventLayouts;
import app.events.RowModel;
import app.export.ExportHandler;
import app.settings.update.ImportHandler;
import app.intents.IntentManager;
import app.intents.IntentRouter;
import app.items.ItemModel;
import app.layouts.ScreenLayouts;
import app.lists.ListScreenLayout;
import app.menu.MenuItems;
import app.modal.ModalState;
import app.navactions.NavActions;
import app.navactions.NavCallbacks;
import app.navactions.NavEvents;
import app.navactions.NavHandlers;
import app.navactions.NavLayout;
import app.utils.AppHelpers;
import app.screens.SlotScreens;
import app.settings.SettingsModel;
import app.slots.SlotBuilder;
import app.slots.SlotContent;
import app.tabs.TabsState;
import app.transitions.TransitionProvider;
import app.transitions.TransitionSpec;

public final class ScreenContent implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the target call. Values 0 to 8 have their own branch, and all others run the
     * KeyCodec.encode default.
     */
    public final int kind;
    /**
     * The seven Object slots are typed only by the casts in each branch: for kind 5 navigator
     * holds a String, and for kind 8 scope holds a Function0.
     */
    public final Object backStack;
    public final Object dispatcher;
    public final Object navigator;
    public final Object onBack;
    public final Object scope;
    public final Object transitionSpec;
    public final Object visibility;

    /**
     * The seven slot values come first in fixed order; kind is taken from the final argument.
     */
    public ScreenContent(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, int i, int i2) {
        this.kind = i2;
        this.scope = obj;
        this.navigator = obj2;
        this.visibility = obj3;
        this.backStack = obj4;
        this.onBack = obj5;
        this.transitionSpec = obj6;
        this.dispatcher = obj7;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Kind 0 mirrors the renderScreen call in AnimatedVisibilityContent kind 1: the
            // source, the five callback bundles, then the Modifier held in dispatcher.
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ScreenLayouts.renderScreen((ScreenSource) this.scope, (NavEvents) this.navigator, (NavCallbacks) this.visibility, (NavHandlers) this.backStack, (NavLayout) this.onBack, (NavActions) this.transitionSpec, (androidx.compose.ui.Modifier) this.dispatcher, composer, changed);
                return kotlin.Unit.INSTANCE;
            // Kind 1 expects an EventSink, an IntentRouter, a TransitionSpec, a SlotContent, a
            // SlotBuilder and two more SlotContent, in slot order. TransitionContent kind 0 calls
            // the same renderSheet with null in the first two places.
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ScreenLayouts.renderSheet((EventSink) this.scope, (IntentRouter) this.navigator, (TransitionSpec) this.visibility, (SlotContent) this.backStack, (SlotBuilder) this.onBack, (SlotContent) this.transitionSpec, (SlotContent) this.dispatcher, composer2, changed2);
                return kotlin.Unit.INSTANCE;
            // Kind 2 takes a TabsState, three Function1 and two Function0 callbacks, and a
            // Modifier.
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int changed3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ListScreenLayout.render((TabsState) this.scope, (kotlin.jvm.functions.Function1) this.navigator, (kotlin.jvm.functions.Function1) this.visibility, (kotlin.jvm.functions.Function1) this.backStack, (kotlin.jvm.functions.Function0) this.onBack, (kotlin.jvm.functions.Function0) this.transitionSpec, (androidx.compose.ui.Modifier) this.dispatcher, composer3, changed3);
                return kotlin.Unit.INSTANCE;
            // Kinds 3 to 6 compute their flags from updateChangedFlags(1572865), while the other
            // kinds use updateChangedFlags(1).
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int changed4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1572865);
                // Kind 3 needs a NavController in navigator, between the MenuItems and four
                // Function0 callbacks.
                DialogLayouts.renderDialog((MenuItems) this.scope, (androidx.navigation.NavController) this.navigator, (kotlin.jvm.functions.Function0) this.visibility, (kotlin.jvm.functions.Function0) this.backStack, (kotlin.jvm.functions.Function0) this.onBack, (kotlin.jvm.functions.Function0) this.transitionSpec, (androidx.compose.ui.Modifier) this.dispatcher, composer4, changed4);
                return kotlin.Unit.INSTANCE;
            case 4:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int changed5 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1572865);
                CursorUtil.renderItems((ItemModel) this.scope, (kotlin.jvm.functions.Function1) this.navigator, (kotlin.jvm.functions.Function1) this.visibility, (kotlin.jvm.functions.Function1) this.backStack, (kotlin.jvm.functions.Function1) this.onBack, (kotlin.jvm.functions.Function0) this.transitionSpec, (androidx.compose.ui.Modifier) this.dispatcher, composer5, changed5);
                return kotlin.Unit.INSTANCE;
            case 5:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int changed6 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1572865);
                // Kind 5 reads navigator as a String; the cast itself lets null through.
                ButtonLayouts.renderButtons((ButtonBar) this.scope, (String) this.navigator, (kotlin.jvm.functions.Function0) this.visibility, (kotlin.jvm.functions.Function0) this.backStack, (kotlin.jvm.functions.Function0) this.onBack, (kotlin.jvm.functions.Function0) this.transitionSpec, (androidx.compose.ui.Modifier) this.dispatcher, composer6, changed6);
                return kotlin.Unit.INSTANCE;
            case 6:
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int changed7 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1572865);
                // Kind 6 takes a RowModel, a ModalState, two Function1 and two Function0
                // callbacks, and a Modifier.
                EventLayouts.renderEvents((RowModel) this.scope, (ModalState) this.navigator, (kotlin.jvm.functions.Function1) this.visibility, (kotlin.jvm.functions.Function1) this.backStack, (kotlin.jvm.functions.Function0) this.onBack, (kotlin.jvm.functions.Function0) this.transitionSpec, (androidx.compose.ui.Modifier) this.dispatcher, composer7, changed7);
                return kotlin.Unit.INSTANCE;
            case 7:
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int changed8 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Kind 7 carries no Modifier; its last slot holds an AuthState.
                SlotScreens.render((TransitionSpec) this.scope, (SlotContent) this.navigator, (SlotContent) this.visibility, (SlotContent) this.backStack, (IntentManager) this.onBack, (CipherHandler) this.transitionSpec, (AuthState) this.dispatcher, composer8, changed8);
                return kotlin.Unit.INSTANCE;
            case 8:
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int changed9 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Kind 8 fills six slots with Function0 callbacks and the last with an
                // ExportHandler.
                AppHelpers.SettingsNavHost((kotlin.jvm.functions.Function0) this.scope, (kotlin.jvm.functions.Function0) this.navigator, (kotlin.jvm.functions.Function0) this.visibility, (kotlin.jvm.functions.Function0) this.backStack, (kotlin.jvm.functions.Function0) this.onBack, (kotlin.jvm.functions.Function0) this.transitionSpec, (ExportHandler) this.dispatcher, composer9, changed9);
                return kotlin.Unit.INSTANCE;
            // Used for kind 9 and any other unlisted value, such as 12; the slots must then hold
            // the types cast below.
            default:
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int changed10 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                KeyCodec.encode((TransitionProvider) this.scope, (TransitionSpec) this.navigator, (TransitionProvider) this.visibility, (TransitionProvider) this.backStack, (ImportHandler) this.onBack, (SettingsModel) this.transitionSpec, (IntentManager) this.dispatcher, composer10, changed10);
                return kotlin.Unit.INSTANCE;
        }
    }
}
