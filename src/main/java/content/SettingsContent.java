/*
 * Acts as the settings screen's content slot: the scaffold calls invoke with its inner padding,
 * and each call draws the settings rows from the current state.
 */
package content;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import badges.BadgeState;
import badges.BadgeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import settings.SettingsScreenContentKt;

/** The settings screen's content slot: its rows, following the view model's state. */
public final class SettingsContent implements Function3<PaddingValues, Composer, Integer, Unit> {
    private final Object viewModel;
    private final State<?> state;

    public SettingsContent(int variant, Object viewModel, State<?> state) {
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public Unit invoke(PaddingValues padding, Composer composer, Integer changed) {
        // Reading state.getValue() during composition makes Compose redraw the rows when that
        // state changes; viewModel is cast on each call.
        SettingsScreenContentKt.SettingsRows((BadgeViewModel) viewModel, (BadgeState) state.getValue(), padding, composer, 0);
        return Unit.INSTANCE;
    }
}
