/*
 * Holds the six arguments of StateFlowFactory.GroupHeader and replays that call with whatever
 * composer invoke receives. The stored changed value, with its lowest bit set, goes through
 * updateChangedFlags before the call.
 */
package app.dialog;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.misc.StateFlowFactory;

public final class ComposableForwarder implements kotlin.jvm.functions.Function2 {

    public final int primary;

    public final int secondary;

    /**
     * Passed through untouched as GroupHeader's content argument, after the two integers.
     */
    public final kotlin.jvm.functions.Function2 content;

    public final kotlin.jvm.functions.Function0 onGroupClick;

    public final boolean isExpanded;

    public final int changed;

    public ComposableForwarder(int primary, int secondary, kotlin.jvm.functions.Function2 function2, kotlin.jvm.functions.Function0 function0, boolean isExpanded, int changed) {
        this.primary = primary;
        this.secondary = secondary;
        this.content = function2;
        this.onGroupClick = function0;
        this.isExpanded = isExpanded;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only dereferenced above. The flags used come from the stored
        // field.
        int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        StateFlowFactory.GroupHeader(this.primary, this.secondary, this.content, this.onGroupClick, this.isExpanded, composer, updatedChangedFlags);
        return Unit.INSTANCE;
    }
}
