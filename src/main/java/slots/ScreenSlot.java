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
 * The slots a screen hands to its scaffold: variant 13 is the profile top bar (first value: the
 * scroll behaviour), variant 14 the profile content (the view model and its state).
 */
public final class ScreenSlot implements Function2<Composer, Integer, Unit>, Function3<PaddingValues, Composer, Integer, Unit> {
    private final int variant;
    private final Object first;
    private final Object second;

    public ScreenSlot(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (variant == 13) {
            ProfileSlotsKt.ProfileTopBar((TopAppBarScrollBehavior) first, composer, 0);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(PaddingValues padding, Composer composer, Integer changed) {
        if (variant == 14) {
            ProfileSlotsKt.ProfileContent((ProfileViewModel) first, (String) ((State<?>) second).getValue(), padding, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
