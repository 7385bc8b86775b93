/*
 * Composable callback that renders a DataBreachState toggle by passing its captured state, int,
 * modifier, Integer and default mask to Renderers.renderToggle, together with the Composer it
 * receives. The change flags are recomputed from the stored value on each call.
 */
package app.onboarding2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.render.Renderers;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ToggleContentLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final int $checkedState;
    public final DataBreachState $host;
    public final Integer $modifier;
    public final androidx.compose.ui.Modifier $text;

    public ToggleContentLambda(DataBreachState dataBreachState, int i, androidx.compose.ui.Modifier element, Integer num, int i2, int i3) {
        this.$host = dataBreachState;
        this.$checkedState = i;
        this.$text = element;
        this.$modifier = num;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // ORing in 1 sets the low bit of the stored $$changed before updateChangedFlags; for
        // example, a stored 4 becomes 5. $$default goes to renderToggle unchanged.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        Renderers.renderToggle(this.$host, this.$checkedState, this.$text, this.$modifier, composer, iUpdateChangedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
