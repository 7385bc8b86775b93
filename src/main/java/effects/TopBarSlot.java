/*
 * Function slot that draws the settings screen's top bar with the scroll behaviour given when the
 * slot was built.
 */
package effects;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import settings.SettingsScreenContentKt;

/** The settings screen's top-bar slot (variant 2 of the screen slots). */
public final class TopBarSlot implements Function2<Composer, Integer, Unit> {
    /**
     * Passed unchanged to SettingsTopBar on each invocation.
     */
    private final TopAppBarScrollBehavior scrollBehavior;

    public TopBarSlot(TopAppBarScrollBehavior scrollBehavior, int variant) {
        this.scrollBehavior = scrollBehavior;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Passes 0 as the changed flags rather than the incoming value.
        SettingsScreenContentKt.SettingsTopBar(scrollBehavior, composer, 0);
        return Unit.INSTANCE;
    }
}
