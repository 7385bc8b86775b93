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

/**
 * Composable body that forwards seven stored values to one render call chosen by kind. The field
 * names are positional only: case 2 reads scope as TabsState, while case 8 reads it as a callback.
 * A caller must pass arguments in the order its branch casts them, or the mismatch surfaces as
 * ClassCastException on first composition.
 */
public final class ScreenContent implements xa.e_2 {
    public final int kind;
    public final Object backStack;
    public final Object dispatcher;
    public final Object navigator;
    public final Object onBack;
    public final Object scope;
    public final Object transitionSpec;
    public final Object visibility;

    /**
     * The last int selects the branch. obj to obj7 fill scope, navigator, visibility, backStack,
     * onBack, transitionSpec and dispatcher in that order, which is also the order every callee
     * receives them.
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
            case 0:
                C0.l_2 composer = (C0.l_2) obj;
                ((Integer) obj2).getClass();
                // The argument to C0.d_2.W depends on the callee: 1 here, in cases 1, 2, 7 and 8,
                // and in the default, and 1572865 in cases 3 to 6. When copying a branch, keep the
                // constant that belongs to the callee it calls.
                int changed = C0.d_2.W(1);
                ScreenLayouts.renderScreen((ScreenSource) this.scope, (NavEvents) this.navigator, (NavCallbacks) this.visibility, (NavHandlers) this.backStack, (NavLayout) this.onBack, (NavActions) this.transitionSpec, (O0.q_2) this.dispatcher, composer, changed);
                return ka.y_2.a;
            case 1:
                C0.l_2 composer2 = (C0.l_2) obj;
                ((Integer) obj2).getClass();
                int changed2 = C0.d_2.W(1);
                ScreenLayouts.renderSheet((EventSink) this.scope, (IntentRouter) this.navigator, (TransitionSpec) this.visibility, (SlotContent) this.backStack, (SlotBuilder) this.onBack, (SlotContent) this.transitionSpec, (SlotContent) this.dispatcher, composer2, changed2);
                return ka.y_2.a;
            case 2:
                C0.l_2 composer3 = (C0.l_2) obj;
                ((Integer) obj2).getClass();
                int changed3 = C0.d_2.W(1);
                ListScreenLayout.render((TabsState) this.scope, (xa.c_2) this.navigator, (xa.c_2) this.visibility, (xa.c_2) this.backStack, (xa.a_2) this.onBack, (xa.a_2) this.transitionSpec, (O0.q_2) this.dispatcher, composer3, changed3);
                return ka.y_2.a;
            case 3:
                C0.l_2 composer4 = (C0.l_2) obj;
                ((Integer) obj2).getClass();
                int changed4 = C0.d_2.W(1572865);
                DialogLayouts.renderDialog((MenuItems) this.scope, (x2.F_2) this.navigator, (xa.a_2) this.visibility, (xa.a_2) this.backStack, (xa.a_2) this.onBack, (xa.a_2) this.transitionSpec, (O0.q_2) this.dispatcher, composer4, changed4);
                return ka.y_2.a;
            case 4:
                C0.l_2 composer5 = (C0.l_2) obj;
                ((Integer) obj2).getClass();
                int changed5 = C0.d_2.W(1572865);
                CursorUtil.renderItems((ItemModel) this.scope, (xa.c_2) this.navigator, (xa.c_2) this.visibility, (xa.c_2) this.backStack, (xa.c_2) this.onBack, (xa.a_2) this.transitionSpec, (O0.q_2) this.dispatcher, composer5, changed5);
                return ka.y_2.a;
            case 5:
                C0.l_2 composer6 = (C0.l_2) obj;
                ((Integer) obj2).getClass();
                int changed6 = C0.d_2.W(1572865);
                ButtonLayouts.renderButtons((ButtonBar) this.scope, (String) this.navigator, (xa.a_2) this.visibility, (xa.a_2) this.backStack, (xa.a_2) this.onBack, (xa.a_2) this.transitionSpec, (O0.q_2) this.dispatcher, composer6, changed6);
                return ka.y_2.a;
            case 6:
                C0.l_2 composer7 = (C0.l_2) obj;
                ((Integer) obj2).getClass();
                int changed7 = C0.d_2.W(1572865);
                EventLayouts.renderEvents((RowModel) this.scope, (ModalState) this.navigator, (xa.c_2) this.visibility, (xa.c_2) this.backStack, (xa.a_2) this.onBack, (xa.a_2) this.transitionSpec, (O0.q_2) this.dispatcher, composer7, changed7);
                return ka.y_2.a;
            case 7:
                C0.l_2 composer8 = (C0.l_2) obj;
                ((Integer) obj2).getClass();
                int changed8 = C0.d_2.W(1);
                SlotScreens.render((TransitionSpec) this.scope, (SlotContent) this.navigator, (SlotContent) this.visibility, (SlotContent) this.backStack, (IntentManager) this.onBack, (CipherHandler) this.transitionSpec, (AuthState) this.dispatcher, composer8, changed8);
                return ka.y_2.a;
            case 8:
                C0.l_2 composer9 = (C0.l_2) obj;
                ((Integer) obj2).getClass();
                int changed9 = C0.d_2.W(1);
                AppHelpers.SettingsNavHost((xa.a_2) this.scope, (xa.a_2) this.navigator, (xa.a_2) this.visibility, (xa.a_2) this.backStack, (xa.a_2) this.onBack, (xa.a_2) this.transitionSpec, (ExportHandler) this.dispatcher, composer9, changed9);
                return ka.y_2.a;
            // Any kind outside 0 to 8, negatives included, lands here and calls KeyCodec.encode.
            default:
                C0.l_2 composer10 = (C0.l_2) obj;
                ((Integer) obj2).getClass();
                int changed10 = C0.d_2.W(1);
                KeyCodec.encode((TransitionProvider) this.scope, (TransitionSpec) this.navigator, (TransitionProvider) this.visibility, (TransitionProvider) this.backStack, (ImportHandler) this.onBack, (SettingsModel) this.transitionSpec, (IntentManager) this.dispatcher, composer10, changed10);
                return ka.y_2.a;
        }
    }
}
