/*
 * Builds the accept button of an alert dialog as a Compose content function that takes a composer
 * and a changed-flags number. Variants 0 and 1 show a submit-labelled button that is enabled only
 * while the text in the shared MutableState is non-empty. Any other variant shows an OK-labelled
 * button and passes false where the others pass that enabled flag. Every variant builds its click
 * handler as an AcceptClickLambda from the stored callback, the text state and the variant index.
 * That handler is kept in the composer's remembered slot, and each button is tagged
 * "AcceptAlertButton" and drawn by DialogButtons.DialogButton.
 */
package app.dialog;

import androidx.compose.ui.platform.TestTagKt;

import com.x8bit.mivera.R;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

public final class AcceptAlertButtonLambda implements kotlin.jvm.functions.Function2 {

    /**
     * Picks the branch in invoke and is also passed on to AcceptClickLambda. The value 0 or 1
     * gives the submit button; every other value gives the OK button.
     */
    public final int variant;

    public final kotlin.jvm.functions.Function1 onAccept;

    /**
     * Expected to hold a String. Variants 0 and 1 cast its value and enable the button only when
     * its length is above zero, so "" disables the button and "a" enables it. Because the value is
     * read during composition, a change to it recomposes this content and recomputes the enabled
     * flag.
     */
    public final MutableState textState;

    /**
     * The argument order differs from the field order: the callback comes first and the variant
     * last.
     */
    public AcceptAlertButtonLambda(kotlin.jvm.functions.Function1 function1, MutableState mutableState, int variant) {
        this.variant = variant;
        this.onAccept = function1;
        this.textState = mutableState;
    }

    /**
     * obj is the Composer and obj2 the changed-flags Number. Every branch returns Unit, including
     * when the body is skipped.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ComposerImpl skippingComposer;
                // Nothing changed and the composer may skip: jump to the end of the group
                if ((((Number) obj2).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composer).getSkipping()) {
                    skippingComposer.skipToGroupEnd();
                } else {
                    String label = StringResources_androidKt.stringResource(R.string.submit, composer, 0);
                    MutableState mutableState = this.textState;
                    boolean isEnabled = ((String) mutableState.getValue()).length() > 0;
                    Modifier buttonModifier = TestTagKt.testTag(Modifier.Companion, "AcceptAlertButton");
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The replace group brackets the remember step so the slot it reads belongs to
                    // this group. startReplaceGroup and endReplaceGroup must stay paired around
                    // it.
                    composerImpl.startReplaceGroup(1933186623);
                    kotlin.jvm.functions.Function1 block = this.onAccept;
                    boolean blockChanged = composerImpl.changed(block);
                    Object remembered = composerImpl.rememberedValue();
                    // The click handler is rebuilt only when the composer reports the callback as
                    // changed, or when the slot is still empty on first composition. Otherwise the
                    // earlier instance is reused, so the button gets the same onClick object
                    // across recompositions.
                    if (blockChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new AcceptClickLambda(block, mutableState, 0);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                    composerImpl.endReplaceGroup();
                    DialogButtons.DialogButton(label, onClick, buttonModifier, isEnabled, 0L, composerImpl, 384, 40);
                }
                return Unit.INSTANCE;
            }
            // Same steps as variant 0. It differs only in its group key and in the index 1 it
            // hands to AcceptClickLambda.
            case 1: {
                Composer composer = (Composer) obj;
                ComposerImpl skippingComposer;
                if ((((Number) obj2).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composer).getSkipping()) {
                    skippingComposer.skipToGroupEnd();
                } else {
                    String label = StringResources_androidKt.stringResource(R.string.submit, composer, 0);
                    MutableState mutableState = this.textState;
                    boolean isEnabled = ((String) mutableState.getValue()).length() > 0;
                    Modifier buttonModifier = TestTagKt.testTag(Modifier.Companion, "AcceptAlertButton");
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-220929382);
                    kotlin.jvm.functions.Function1 block = this.onAccept;
                    boolean blockChanged = composerImpl.changed(block);
                    Object remembered = composerImpl.rememberedValue();
                    if (blockChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new AcceptClickLambda(block, mutableState, 1);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                    composerImpl.endReplaceGroup();
                    DialogButtons.DialogButton(label, onClick, buttonModifier, isEnabled, 0L, composerImpl, 384, 40);
                }
                return Unit.INSTANCE;
            }
            // Covers every variant other than 0 and 1. The text state is not read to decide
            // enabling, but it is still handed to the click handler.
            default: {
                Composer composer = (Composer) obj;
                ComposerImpl skippingComposer;
                if ((((Number) obj2).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composer).getSkipping()) {
                    skippingComposer.skipToGroupEnd();
                } else {
                    String label = StringResources_androidKt.stringResource(R.string.ok, composer, 0);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(1637595947);
                    kotlin.jvm.functions.Function1 block = this.onAccept;
                    boolean blockChanged = composerImpl.changed(block);
                    Object remembered = composerImpl.rememberedValue();
                    if (blockChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new AcceptClickLambda(block, this.textState, 2);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                    composerImpl.endReplaceGroup();
                    // Unlike the other branches, this one passes false in the enabled position and
                    // 56 as the last argument, and builds the test-tag modifier inline.
                    DialogButtons.DialogButton(label, onClick, TestTagKt.testTag(Modifier.Companion, "AcceptAlertButton"), false, 0L, composerImpl, 384, 56);
                }
                return Unit.INSTANCE;
            }
        }
    }

}
