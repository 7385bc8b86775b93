/*
 * Replays one of four two-argument composables with the composer given to invoke. Variant 0 gives
 * the dialog confirmation buttons, 1 an option row, 2 a dialog host, and any other value the
 * screen body. The two stored objects are cast to that composable's parameter types. The stored
 * changed value, with its lowest bit set, goes through updateChangedFlags first.
 */
package app.dialog;

import kotlin.Unit;

import dialogs.DialogContent;

import layout.LayoutContent;

import options.MenuOption;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import screen.ScreenContent;

import uistate.DialogState;

import viewmodels.ScreenState;

import watchers.ScreenHandlers;

public final class ComposableDispatcher implements kotlin.jvm.functions.Function2 {

    public final int variant;

    public final Object firstArg;

    public final Object secondArg;

    public final int changed;

    /**
     * Option-row form: fixes variant 1 and stores the option in secondArg and the callback in
     * firstArg. invoke then passes secondArg first, which is the order OptionRow takes.
     */
    public ComposableDispatcher(MenuOption menuOption, kotlin.jvm.functions.Function0 function0, int changed) {
        this.variant = 1;
        this.secondArg = menuOption;
        this.firstArg = function0;
        this.changed = changed;
    }

    /**
     * General form: the caller's variant must match the types of obj and obj2, because invoke
     * casts them without checks.
     */
    public ComposableDispatcher(int changed, int variant, Object obj, Object obj2) {
        this.variant = variant;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (variant) {
            case 0: {
                num.getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DialogContent.ConfirmationButtons((kotlin.jvm.functions.Function0) this.firstArg, (kotlin.jvm.functions.Function0) this.secondArg, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                num.getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ScreenContent.OptionRow((MenuOption) this.secondArg, (kotlin.jvm.functions.Function0) this.firstArg, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                num.getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LayoutContent.DialogHost((kotlin.jvm.functions.Function0) this.firstArg, (DialogState) this.secondArg, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                // The Integer is read only to dereference it, and its value is discarded. The
                // other branches do the same with getClass.
                num.intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ScreenContent.ScreenBody((ScreenState) this.firstArg, (ScreenHandlers) this.secondArg, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
