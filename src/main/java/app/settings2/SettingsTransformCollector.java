/*
 * Flow over a TransformFlow whose collect wraps the downstream collector in a wrapper chosen by
 * index and collects the source through it. A suspension from the source is returned as is; a
 * finished collection yields Unit.
 */
package app.settings2;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowCollector;

import app.collect.AccountSyncSource;

import app.collect.TransformFlow;

import app.ui.vault.VaultCollector;

/** Flow that collects its source through a wrapping collector picked by index. */
public final class SettingsTransformCollector implements Flow {
    public final TransformFlow source;
    public final int index;

    public SettingsTransformCollector(TransformFlow source, int index) {
        this.index = index;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        Object result;
        // Index 0 uses AccountSyncSource with 18; any other index, including 1 or -1, uses
        // VaultCollector with 20.
        switch (index) {
            case 0: {
                AccountSyncSource wrapper = new AccountSyncSource(collector, 18);
                Object collected = source.collect(wrapper, continuation);
                // Returning the marker straight away lets the caller suspend; break is reached
                // only when collect finished.
                if (collected == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collected;
                }
                result = kotlin.Unit.INSTANCE;
                break;
            }
            default: {
                VaultCollector wrapper = new VaultCollector(collector, 20);
                Object collected = source.collect(wrapper, continuation);
                if (collected == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collected;
                }
                result = kotlin.Unit.INSTANCE;
                break;
            }
        }
        // Unit for either branch once collection has completed.
        return result;
    }
}
