package slots;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import app.profile.ProfileViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The slots a screen hands to its scaffold: variant 13 is the profile top bar (the scroll behaviour
 * and the view model), variant 14 the profile content (the view model and its state).
 */
public final class ScreenSlot implements Function2<Composer, Integer, Unit>, Function3<PaddingValues, Composer, Integer, Unit>,
        kotlin.jvm.internal.FunctionBase<Unit> {
    private final int variant;
    private final Object first;
    private final Object second;

    public ScreenSlot(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    /**
     * The arity Kotlin's function casts read (a composable lambda casts its block to the arity it is
     * called with): odd variants are top bars (composer, changed), even ones contents (padding too).
     */
    @Override
    public int getArity() {
        return variant % 2 == 0 ? 3 : 2;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (variant == 1) {
            screen.DeleteAccountSlotsKt.DeleteAccountTopBar((TopAppBarScrollBehavior) first, composer, 0);
        }
        if (variant == 11) {
            app.camera.ui.AppearanceSlotsKt.AppearanceTopBar((TopAppBarScrollBehavior) first, (app.camera.ui.AppearanceViewModel) second, composer, 0);
        }
        if (variant == 13) {
            ProfileSlotsKt.ProfileTopBar((TopAppBarScrollBehavior) first, (ProfileViewModel) second, composer, 0);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(PaddingValues padding, Composer composer, Integer changed) {
        if (variant == 2) {
            screen.DeleteAccountSlotsKt.DeleteAccountContent((app.account.AuthViewModel) first,
                    (app.account.DeleteAccountConfirmationState) ((State<?>) second).getValue(), padding, composer, 0);
        }
        if (variant == 12) {
            app.camera.ui.AppearanceSlotsKt.AppearanceContent((app.camera.ui.AppearanceViewModel) first,
                    (app.camera.ui.AppearanceState) ((State<?>) second).getValue(), padding, composer, 0);
        }
        if (variant == 14) {
            ProfileSlotsKt.ProfileContent((ProfileViewModel) first, (String) ((State<?>) second).getValue(), padding, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
