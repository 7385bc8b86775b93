/*
 * Composable callback that renders a switch by calling Renderers.renderSwitch with the captured
 * modifier, boolean and int.
 */
package app.onboarding2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.render.Renderers;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class SwitchContentLambda implements Function2 {
    public final int $modifier;
    public final boolean $text;
    public final androidx.compose.ui.Modifier $verticalArrangement;

    public SwitchContentLambda(androidx.compose.ui.Modifier element, boolean z, int i, int i2) {
        this.$verticalArrangement = element;
        this.$text = z;
        this.$modifier = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // renderSwitch gets flags computed from the constant 1 rather than from obj2, so the
        // caller's flags never reach it.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        Renderers.renderSwitch(this.$verticalArrangement, this.$text, this.$modifier, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
