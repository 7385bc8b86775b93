/*
 * A two-argument function object that replays one of two composable calls with arguments captured
 * at construction. index, set by whichever constructor was used, picks the call: 0 holds two
 * actions and a one-argument callback and calls Za.i_2.c, and 1 holds a modifier, text and an
 * action and calls a0.j_2.i. On invoke, the first argument is the Composer and the second is
 * ignored. changed, enabled and defaults are forwarded to the call.
 */
package app.settings.update;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeferredActionLambda implements Function2 {
    public final int index;
    /**
     * The second action for index 0 and the text for index 1. The switch casts it back to the type
     * its constructor stored.
     */
    public final Object primaryArgument;
    public final Function0 action;
    public final Object secondaryArgument;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public DeferredActionLambda(int changed, int defaults, O0.q_2 modifier, String text, Function0 action, boolean enabled) {
        index = 1;
        primaryArgument = text;
        this.action = action;
        secondaryArgument = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    public DeferredActionLambda(Function0 action, Function1 callback, Function0 secondAction, boolean enabled, int changed, int defaults) {
        index = 0;
        this.action = action;
        secondaryArgument = callback;
        primaryArgument = secondAction;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (index) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    // Setting bit 1 in changed before passing it through updateChangedFlags
                    // produces the changed mask for the replayed call. The same step is repeated
                    // in the other branch.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    boolean isEnabled = enabled;
                    int defaultMask = defaults;
                    Za.i_2.c(action, (Function1) secondaryArgument, (Function0) primaryArgument, isEnabled, composer, updatedChanged, defaultMask);
                    return Unit.INSTANCE;
                }
            // Any index other than 0 lands here, and the constructors only ever set 0 or 1.
            default:
                {
                    Composer composer = (Composer) o;
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    boolean isEnabled = enabled;
                    int defaultMask = defaults;
                    String text = (String) primaryArgument;
                    Function0 onAction = action;
                    a0.j_2.i(updatedChanged, defaultMask, composer, (O0.q_2) secondaryArgument, text, onAction, isEnabled);
                    return Unit.INSTANCE;
                }
        }
    }
}
