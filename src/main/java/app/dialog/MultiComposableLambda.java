/*
 * Packs up to three arguments for one of many composables and replays the call with the composer
 * given to invoke. Variants 0 through 28 each pick one target, and any other value falls to the
 * custom-field row. The generic firstArg, secondArg and thirdArg are cast to that target's
 * parameter types, and which slot feeds which parameter varies by variant. The composable branches
 * pass updateChangedFlags of a fixed constant rather than a captured value. Variant 22 is not a
 * composable call: it takes hours and minutes, writes a combined long into a state and reports the
 * time held in another state.
 */
package app.dialog;

import accounts.ActionHandler;
import accounts.ActionState;

import app.compose.util.ComposeUtils;

import app.flow.FlowState;

import app.navigation2.CallbackAction;

import app.onboarding.ColorKt;

import app.ui.vault.CharacterHandlers;
import app.ui.vault.PasswordSnapshot;
import app.ui.vault.TypeSnapshot;

import auth.AuthHandler;

import kotlin.Unit;

import cards.CardState;

import com.bumptech.glide.ActionRows;
import com.bumptech.glide.ItemRows;

import components.KeyCodec;

import user.profile.CustomFieldHandler;

import app.account.DeleteAccountDialogState;

import details.DetailsHandler;

import dialogs.DialogContent;

import elements.ElementsKt;

import entries.EntryState;

import fields.FieldContent;

import generator.GeneratorRequest;
import generator.TypeOption;

import app.utils.AppHelpers;

import intents.IntentHandler;
import intents.IntentManager;

import items.ItemState;

import java.time.ZonedDateTime;

import app.ui.text.TextResource;

import layout.LayoutContent;

import lists.ListState;

import misc.MiscKt;

import androidx.compose.ui.Modifier;

import navigation.Navigator;

import panels.PanelState;

import queries.QueryHandlers;

import records.RecordState;

import resources.ResourcesKt;

import rows.RowState;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.State;

import screen.ScreenContent;

import selection.SelectionState;

import sends.SendState;

import settings.SettingValue;

import sheets.SheetState;

import app.misc.StateFlowFactory;

import tabs.TabHandlers;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import ui.state.actions.ActionMenuState;

import app.autofill.support.AutofillUtilsKt;
import app.autofill.support.MathUtils;

import validation.ValidationResult;

public final class MultiComposableLambda implements kotlin.jvm.functions.Function2 {

    /**
     * Chooses the target in invoke. Any value outside 0 to 28 reaches the default custom-field
     * branch.
     */
    public final int variant;

    /**
     * The three slots are generic, and their types depend on variant. If variant and contents
     * disagree, the casts in invoke throw ClassCastException.
     */
    public final Object secondArg;

    public final Object firstArg;

    public final Object thirdArg;

    /**
     * Fixes variant 15, whose branch passes secondArg (the navigator) first and firstArg (the
     * callback) second to NavigationRow.
     */
    public MultiComposableLambda(Navigator navigator, kotlin.jvm.functions.Function0 function0, Modifier spacing, int flags) {
        this.variant = 15;
        this.secondArg = navigator;
        this.firstArg = function0;
        this.thirdArg = spacing;
    }

    /**
     * Stores the arguments in the order given, firstArg through thirdArg. This matches the many
     * branches that pass the slots in that same order.
     */
    public MultiComposableLambda(Object obj, Object obj2, Object obj3, int flags, int variant) {
        this.variant = variant;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
    }

    /**
     * Puts the object in thirdArg and the two callbacks in firstArg and secondArg. This matches
     * variants 10, 26 and 28, which pass thirdArg first and then firstArg and secondArg.
     */
    public MultiComposableLambda(Object obj, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, int flags, int variant) {
        this.variant = variant;
        this.thirdArg = obj;
        this.firstArg = function0;
        this.secondArg = function02;
    }

    /**
     * Fixes variant 22. firstArg receives the time, secondArg stores the combined long, and
     * thirdArg supplies the time to report.
     */
    public MultiComposableLambda(kotlin.jvm.functions.Function1 block, MutableLongState longState, State timeState) {
        this.variant = 22;
        this.firstArg = block;
        this.secondArg = longState;
        this.thirdArg = timeState;
    }

    /**
     * Reads the three slots into locals once. In every variant except 22, obj is the Composer and
     * obj2 the changed Integer. Every branch returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.thirdArg;
        Object obj4 = this.secondArg;
        Object obj5 = this.firstArg;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // This branch uses 7 where most use 1. Each constant is tied to its target and is
                // passed as given.
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                LayoutContent.Panel((kotlin.jvm.functions.Function0) obj5, (kotlin.jvm.functions.Function0) obj4, (PanelState) obj3, composer, changed);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                StateFlowFactory.ColorSection((ActionHandler) obj5, (ColorKt) obj4, (IntentManager) obj3, composer, changed);
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ScreenContent.ItemDetails((ItemState) obj5, (IntentManager) obj4, (DetailsHandler) obj3, composer, changed);
                return unit;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ItemRows.IntentRow((ActionHandler) obj5, (IntentHandler) obj4, (ActionMenuState) obj3, composer, changed);
                return unit;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                FieldContent.ValidationField((ValidationResult) obj5, (kotlin.jvm.functions.Function1) obj4, (Modifier) obj3, composer, changed);
                return unit;
            }
            case 5: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                MiscKt.CallbackText((String) obj5, (CallbackAction) obj4, (Modifier) obj3, composer, changed);
                return unit;
            }
            case 6: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ElementsKt.LabeledText((String) obj5, (String) obj4, (Modifier) obj3, composer, changed);
                return unit;
            }
            case 7: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                MiscKt.EntryField((EntryState) obj5, (kotlin.jvm.functions.Function1) obj4, (Modifier) obj3, composer, changed);
                return unit;
            }
            case 8: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ActionRows.ActionButtons((kotlin.jvm.functions.Function0) obj5, (kotlin.jvm.functions.Function0) obj4, (Modifier) obj3, composer, changed);
                return unit;
            }
            case 9: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                StateFlowFactory.ListSection((FlowState) obj5, (TabHandlers) obj4, (ListState) obj3, composer, changed);
                return unit;
            }
            case 10: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Passes thirdArg first, so a caller building this variant must put the navigator
                // in thirdArg, as the three-object callback constructor does.
                LayoutContent.NavigationHost((Navigator) obj3, (kotlin.jvm.functions.Function0) obj5, (kotlin.jvm.functions.Function0) obj4, composer, changed);
                return unit;
            }
            case 11: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                MiscKt.ItemComparison((ItemState) obj5, (ItemState) obj4, (RowState) obj3, composer, changed);
                return unit;
            }
            case 12: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                LayoutContent.SheetContent((kotlin.jvm.functions.Function0) obj5, (SheetState) obj4, (Modifier) obj3, composer, changed);
                return unit;
            }
            case 13: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                DialogContent.CardContent((CardState) obj5, (Modifier) obj4, (SelectionState) obj3, composer, changed);
                return unit;
            }
            case 14: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                ElementsKt.SettingRow((SettingValue) obj5, (SettingValue) obj4, (Modifier) obj3, composer, changed);
                return unit;
            }
            case 15: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Reads secondArg before firstArg, which matches the dedicated constructor that
                // stores the navigator in secondArg.
                ComposeUtils.NavigationRow((Navigator) obj4, (kotlin.jvm.functions.Function0) obj5, (Modifier) obj3, composer, changed);
                return unit;
            }
            case 16: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeUtils.TypeSelector((TypeSnapshot) obj5, (TypeOption) obj4, (Modifier) obj3, composer, changed);
                return unit;
            }
            case 17: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeUtils.PasswordOptions((PasswordSnapshot) obj5, (GeneratorRequest) obj4, (Modifier) obj3, composer, changed);
                return unit;
            }
            case 18: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                // firstArg must be a boxed Character here. Variants 19 and 20 expect a String in
                // the same slot, with the same handler type in secondArg.
                ComposeUtils.CharacterKey((Character) obj5, (CharacterHandlers) obj4, (Modifier) obj3, composer, changed);
                return unit;
            }
            case 19: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                ComposeUtils.TextKey((String) obj5, (CharacterHandlers) obj4, (Modifier) obj3, composer, changed);
                return unit;
            }
            case 20: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                ComposeUtils.WordKey((String) obj5, (CharacterHandlers) obj4, (Modifier) obj3, composer, changed);
                return unit;
            }
            case 21: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                AutofillUtilsKt.ActionListContent((TextResource) obj5, (kotlin.jvm.functions.Function1) obj4, (Modifier) obj3, composer, changed);
                return unit;
            }
            case 22: {
                // Hours and minutes are combined into one long value before the current time is reported
                int hours = (Integer) obj;
                // Both arguments are unboxed from Integer, so this instance must be invoked with
                // two integers rather than a composer and flags.
                int minutes = (Integer) obj2;
                Duration.Companion marker = Duration.Companion;
                // toDuration returns the Duration's underlying long, which is the form
                // setLongValue stores.
                long hoursValue = DurationKt.toDuration(hours, DurationUnit.HOURS);
                long total = DurationKt.toDuration(minutes, DurationUnit.MINUTES) + hoursValue;
                ((MutableLongState) obj4).setLongValue(total);
                // Reports whatever timeState holds when it is read right after the write above.
                // The time is not built here from the hours and minutes.
                ZonedDateTime value = (ZonedDateTime) ((State) obj3).getValue();
                ((kotlin.jvm.functions.Function1) obj5).invoke(value);
                return unit;
            }
            case 23: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                KeyCodec.RecordContent((ActionState) obj5, (RecordState) obj4, (IntentManager) obj3, composer, changed);
                return unit;
            }
            case 24: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                // firstArg must be a boxed Integer, and secondArg a String.
                KeyCodec.CountLabel((Integer) obj5, (String) obj4, (Modifier) obj3, composer, changed);
                return unit;
            }
            case 25: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                AppHelpers.SendContent((SendState) obj5, (ActionHandler) obj4, (ActionHandler) obj3, composer, changed);
                return unit;
            }
            case 26: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Passes thirdArg first as the dialog state, then the two callbacks from firstArg
                // and secondArg.
                ResourcesKt.DeleteAccountDialog((DeleteAccountDialogState) obj3, (kotlin.jvm.functions.Function0) obj5, (kotlin.jvm.functions.Function0) obj4, composer, changed);
                return unit;
            }
            case 27: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                KeyCodec.AuthContent((AuthHandler) obj5, (QueryHandlers) obj4, (ActionHandler) obj3, composer, changed);
                return unit;
            }
            case 28: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(433);
                // thirdArg must be the one-argument callback here, and firstArg and secondArg the
                // two no-argument callbacks.
                MathUtils.InputDialog((kotlin.jvm.functions.Function1) obj3, (kotlin.jvm.functions.Function0) obj5, (kotlin.jvm.functions.Function0) obj4, composer, changed);
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                // Reached by any variant not listed above. firstArg must be the custom-field
                // handler and secondArg a ValidationResult.
                AppHelpers.CustomField((CustomFieldHandler) obj5, (ValidationResult) obj4, (Modifier) obj3, composer, changed);
                return unit;
            }
        }
    }
}
