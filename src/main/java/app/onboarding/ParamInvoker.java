/*
 * Compose restart lambda that re-runs one of two onboarding render functions with the captured
 * state supplier, modifier and changed flags. The mode fixed at construction picks the target: 0
 * calls StateFlowFactory.render, and any other value calls OnboardingViews.render.
 */
package app.onboarding;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import app.misc.StateFlowFactory;
import composables.OnboardingViews;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParamInvoker implements Function2 {

    public final kotlin.jvm.functions.Function0 state;

    /**
     * Modifier handed unchanged to whichever render call runs.
     */
    public final androidx.compose.ui.Modifier composer;

    public final int changedBits;
    public final int mode;

    public ParamInvoker(kotlin.jvm.functions.Function0 state, androidx.compose.ui.Modifier composer, int changedBits, int mode) {
        this.mode = mode;
        this.state = state;
        this.composer = composer;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changedFlags;
        int i = mode;
        Composer scope = (Composer) obj;
        ((Integer) obj2).getClass();

        switch (i) {
            case 0:
                // The captured flags get bit 0 set and then pass through updateChangedFlags before
                // the render call, as in the other branch.
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                StateFlowFactory.render(state, composer, scope, changedFlags);
                return Unit.INSTANCE;
            default:
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                OnboardingViews.render(state, composer, scope, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
