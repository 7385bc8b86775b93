/*
 * Adapts a composable call to a two-argument function. invoke takes the Composer as its first
 * argument and hands the captured exporter, callback, source, target and size to
 * VaultExportSupport.run, together with recomputed change flags and the stored flags.
 */
package components;

import O0.q_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import v1.M_2;

public final class VaultExportAction implements Function2 {
    public final Ja.a_2 exporter;
    public final q_2 callback;
    public final M_2 source;
    public final M_2 target;
    public final long size;
    public final int mode;
    public final int flags;

    public VaultExportAction(Ja.a_2 exporter, q_2 callback, M_2 source, M_2 target, long size, int mode, int flags) {
        this.exporter = exporter;
        this.callback = callback;
        this.source = source;
        this.target = target;
        this.size = size;
        this.mode = mode;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer currentComposer = (Composer) obj;
        // ORing 1 into mode sets its lowest bit before updateChangedFlags sees it; for example, a
        // mode of 6 is passed as 7, and a mode of 7 is passed unchanged.
        int changed = RecomposeScopeImplKt.updateChangedFlags(mode | 1);
        VaultExportSupport.run(exporter, callback, source, target, size, currentComposer, changed, flags);
        return Unit.INSTANCE;
    }
}
