package app.settings2;

import app.compose.util.ComposeUtil;

import app.screens.SettingsScreens;

import app.ui.vault.VaultAction;

/** Composable lambda (Composer, Int) that renders one of three composables, picked by index, with the held arguments. */
public final class SettingsConfirmAction implements xa.Function2 {
    public final xa.c_2 action;
    public final int index;
    public final boolean isEnabled;
    public final O0.q_2 state;

    public SettingsConfirmAction(boolean isEnabled, xa.c_2 action, O0.q_2 state, int unused, int index) {
        this.index = index;
        this.isEnabled = isEnabled;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        C0.Composer c = (C0.Composer) a;
        ((Integer) b).getClass();
        switch (index) {
            case 0: {
                int key = C0.d_2.W(385);
                SettingsScreens.show(
                        isEnabled,
                        action,
                        state,
                        c,
                        key
                );
                return ka.Unit.INSTANCE;
            }
            case 1: {
                int key = C0.d_2.W(385);
                // Cases 1 and default cast action to VaultAction and throw ClassCastException
                // otherwise; case 0 passes it uncast.
                ComposeUtil.showDialog(isEnabled, (VaultAction) action, state, c, key);
                return ka.Unit.INSTANCE;
            }
            // Any index besides 0 and 1 renders the sheet.
            default: {
                int key = C0.d_2.W(385);
                ComposeUtil.showSheet(isEnabled, (VaultAction) action, state, c, key);
                return ka.Unit.INSTANCE;
            }
        }
    }
}
