/*
 * Compose content block that draws one of two pieces of UI from an AuthRepository value held in
 * shared mutable state. It is invoked with a Composer and change flags. The variant fixed at
 * construction picks the piece: 0 shows an alert with title, subtitle and icon, and any other
 * value shows a section card for a pending action. Both paths first let Compose skip the group
 * when nothing changed, and both return Unit.
 */
package app.ui.events;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import app.actions.PendingAction;
import app.autofill.support.CoroutineUtils;
import app.compose.util.UiSupport;
import app.misc.StateFlowFactory;
import app.ui.helpers.ScreenHelpers;
import app.ui.icon.IconItem;
import app.ui.model.ItemConfig;
import app.ui.model.ScreenModel;
import app.ui.section.SectionCard;
import app.validation.ValidationResult;
import com.x8bit.mivera.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    // Selects which content is composed.
    public final int variant;
    /**
     * Supplies the dialog config and title for the alert and the section config for the card.
     */
    public final ScreenModel screen;
    public final f2.w_2 fontFamily;
    /**
     * Read on every invocation, so a new AuthRepository value is picked up at the next
     * composition.
     */
    public final MutableState messageState;

    public ContentLambda(ScreenModel screenModel, f2.w_2 fontFamily, MutableState mutableState, int variant) {
        this.variant = variant;
        this.screen = screenModel;
        this.fontFamily = fontFamily;
        this.messageState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0:
                // When the low two bits of the flags equal 2 and the composer is skipping, the
                // whole group is skipped and nothing is redrawn.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipCurrentGroup();
                        return unit;
                    }
                }
                MutableState mutableState = this.messageState;
                String str = ((AuthRepository) mutableState.getValue()).title;
                // The subtitle is turned into a string inside composition through its text call.
                String text = ((AuthRepository) mutableState.getValue()).subtitle.get().text(composer, 0);
                ItemConfig itemConfig = this.screen.dialogConfig;
                // The alert icon gets a localized description and the screen title.
                var rememberVectorPainter = UiSupport.rememberVectorPainter(R.drawable.ic_alert_icon, 0, composer);
                String stringResource = ScreenHelpers.stringResource(composer, R.string.alert_icon_description);
                String str2 = this.screen.title;
                // The three trailing arguments are left at null, null and false.
                CoroutineUtils.ShowAlert(str, text, itemConfig, this.fontFamily, new IconItem(rememberVectorPainter, stringResource, str2), null, null, false, composer, 0);
                return unit;
            default:
                // Same skip check as the alert branch.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipCurrentGroup();
                        return unit;
                    }
                }
                MutableState mutableState2 = this.messageState;
                PendingAction pendingAction = ((AuthRepository) mutableState2.getValue()).pendingAction;
                // The card is shown only when the active state reports active and a pending action
                // exists; otherwise nothing is composed.
                if (((AuthRepository) mutableState2.getValue()).activeState.isActive() && pendingAction != null) {
                    // The input is validated on every composition, and the result goes to the card
                    // beside the action's label.
                    ValidationResult validationResult = StateFlowFactory.validate(pendingAction.input);
                    ItemConfig itemConfig2 = this.screen.sectionConfig;
                    SectionCard.ShowSection(pendingAction.label, validationResult, itemConfig2, this.fontFamily, androidx.compose.foundation.layout.b_2.m(O0.n_2.a, 16, 0.0f, 12, 0.0f, 10).k(androidx.compose.foundation.layout.c_2.a), null, composer, 24576);
                    return unit;
                }
                return unit;
        }
    }
}
