/*
 * Compose restart callback that re-invokes one of eight composables with two stored objects. The
 * variant fixed at construction selects the composable and decides how target and extra are cast.
 * Variants 0 to 6 each map to one call, and any other value falls through to the settings content.
 * The received Integer is only dereferenced, so a null fails, and its value is never used. Every
 * path returns Unit.
 */
package app.ui.events;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.account.AuthViewModel;
import app.account.model.AccountViewState;
import app.autofill.support.MathUtils;
import app.camera.settings.CameraSettings;
import app.camera.support.CameraSupport;
import app.camera.ui.AppearanceViewModel;
import app.camera.ui.CameraComposeUtils;
import app.camera.ui.SettingsScreens;
import app.settings.SettingsState;
import app.spec.SpecSource;
import app.ui.callbacks.AccountCallbacks;
import app.ui.callbacks.ViewCallbacks;
import app.ui.helpers.ScreenHelpers;
import app.ui.model.ScreenState;
import app.ui.spec.SpecHelper;
import app.ui.spec.SpecMapper;
import events.SettingsCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenActionInvoker implements Function2 {
    // Selects which composable is invoked.
    public final int variant;
    /**
     * Cast per variant: a session API, an event, a spec source, a label string, account state,
     * view callbacks for 5 and 6, or settings state.
     */
    public final Object target;
    /**
     * Second argument of the call; variants 2 and 3 expect a Function0, and a mismatched pair
     * fails with ClassCastException.
     */
    public final Object extra;

    /**
     * The first parameter is not stored; only variant, target and extra affect invoke.
     */
    public ScreenActionInvoker(int ignored, int variant, Object target, Object extra) {
        this.variant = variant;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.variant) {
            case 0:
                // Each case derives its changed flags from the constant 1 rather than from the
                // received Integer.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                MathUtils.SessionContent((SessionApi) this.target, (O0.q_2) this.extra, composer, updateChangedFlags);
                return unit;
            case 1:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                AuthViewModel.ShowUserEvent((ParcelableEvent) this.target, (ScreenState) this.extra, composer, updateChangedFlags2);
                return unit;
            case 2:
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(1);
                // Variants 2 and 3 both pair their target with a Function0 callback but call
                // different mappers.
                SpecHelper.mapSpec((SpecSource) this.target, (Function0) this.extra, composer, updateChangedFlags3);
                return unit;
            case 3:
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(1);
                SpecMapper.mapLabel((String) this.target, (Function0) this.extra, composer, updateChangedFlags4);
                return unit;
            case 4:
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(1);
                ScreenHelpers.AccountScreen((AccountViewState) this.target, (AccountCallbacks) this.extra, composer, updateChangedFlags5);
                return unit;
            case 5:
                int updateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(1);
                // Variants 5 and 6 share ViewCallbacks as target and differ only in the second
                // object and the screen shown.
                CameraComposeUtils.ShowViewModelScreen((ViewCallbacks) this.target, (AppearanceViewModel) this.extra, composer, updateChangedFlags6);
                return unit;
            case 6:
                int updateChangedFlags7 = RecomposeScopeImplKt.updateChangedFlags(1);
                CameraSupport.ShowCameraScreen((ViewCallbacks) this.target, (CameraSettings) this.extra, composer, updateChangedFlags7);
                return unit;
            // Any variant outside 0 to 6, including negatives, lands here and expects
            // SettingsState and SettingsCallbacks.
            default:
                int updateChangedFlags8 = RecomposeScopeImplKt.updateChangedFlags(1);
                SettingsScreens.SettingContent((SettingsState) this.target, (SettingsCallbacks) this.extra, composer, updateChangedFlags8);
                return unit;
        }
    }
}
