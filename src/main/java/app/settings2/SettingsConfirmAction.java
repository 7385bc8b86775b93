/*
 * Composable lambda taking a Composer and an Integer; the constructor stores a flag, a Function1
 * and a Modifier, and invoke hands all three plus the Composer to one of three rendering functions
 * chosen by index. Each branch returns Unit.
 */
package app.settings2;

import app.compose.util.ComposeUtil;

import app.screens.SettingsScreens;

import app.ui.vault.VaultAction;

/** Composable lambda (Composer, Int) that renders one of three composables, picked by index, with the held arguments. */
public final class SettingsConfirmAction implements kotlin.jvm.functions.Function2 {
    /**
     * Typed as a general Function1, but every branch other than 0 casts it to VaultAction.
     */
    public final kotlin.jvm.functions.Function1 action;
    public final int index;
    public final boolean isEnabled;
    public final androidx.compose.ui.Modifier state;

    public SettingsConfirmAction(boolean isEnabled, kotlin.jvm.functions.Function1 action, androidx.compose.ui.Modifier state, int unused, int index) {
        this.index = index;
        this.isEnabled = isEnabled;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // The first argument must be a Composer; any other type throws ClassCastException here.
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) a;
        ((Integer) b).getClass();
        // By this point the second argument has been cast to Integer and dereferenced, so null or
        // a non-Integer has already thrown.
        switch (index) {
            case 0: {
                // The flags passed on come from the constant 385 via updateChangedFlags, not from
                // the Integer argument.
                int key = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
                SettingsScreens.show(
                        isEnabled,
                        action,
                        state,
                        c,
                        key
                );
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                int key = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
                // Casting action to VaultAction throws ClassCastException when the held Function1
                // is not one; the default branch has the same requirement.
                ComposeUtil.showDialog(isEnabled, (VaultAction) action, state, c, key);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int key = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
                ComposeUtil.showSheet(isEnabled, (VaultAction) action, state, c, key);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
