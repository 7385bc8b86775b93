/*
 * Recomposition callback that calls ItemContentKt.ItemContent again with the arguments captured at
 * construction. The composer comes from the first invoke argument. The second argument is unboxed
 * and then ignored, so the flags always derive from the captured changedBits, while defaultBits
 * passes through unchanged. The call returns Unit.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import O0.q_2;

import item.ItemContentKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import ui.ItemDefaults;

public final class ItemContentLambda
implements Function2 {
    /**
     * The changed flags of the original call; invoke uses these in place of the caller's fresh
     * flags.
     */
    public final int changedBits;
    public final int defaultBits;
    public final Ca.e_2 content;
    public final int index;
    public final Function2 onAction;
    public final q_2 modifier;
    public final String title;
    public final String subtitle;

    public ItemContentLambda(int index, Ca.e_2 content, Function2 onAction, q_2 modifier, String title, String subtitle, int changedBits, int defaultBits) {
        ItemDefaults itemDefaults = ItemDefaults.INSTANCE;
        this.index = index;
        this.content = content;
        this.onAction = onAction;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit;
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // Forces bit 0 on the captured flags before they pass through updateChangedFlags; for example, 6
        // becomes 7.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        Ca.e_2 content = this.content;
        ItemDefaults itemDefaults = ItemDefaults.INSTANCE;
        String subtitle = this.subtitle;
        int defaultBits = this.defaultBits;
        ItemContentKt.ItemContent(this.index, content, this.onAction, this.modifier, this.title, subtitle, composer, updatedFlags, defaultBits);
        unit = Unit.INSTANCE;
        return unit;
    }
}
