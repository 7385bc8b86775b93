/*
 * Flow whose collect behaviour is fixed at construction by an index. Index 2 emits source itself
 * downstream as one value; every other index casts source to Flow and collects it through a
 * wrapper collector built around the downstream collector and a fixed number. Each path passes
 * COROUTINE_SUSPENDED back unchanged so the caller can pause, and otherwise returns Unit.
 */
package app.settings2;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowCollector;

import app.collect.AccountSyncSource;

import app.pin.PinCollector;

import app.ui.vault.VaultCollector;

/** Flow that, picked by index, collects its source through a wrapping collector or emits the source itself. */
public final class SettingsFlowCollector implements Flow {
    /**
     * Must be a Flow for every index except 2, where it is emitted as is; otherwise the cast
     * throws ClassCastException.
     */
    public final Object source;
    public final int index;

    public SettingsFlowCollector(int index, Object source) {
        this.index = index;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, kotlin.coroutines.Continuation completion) {
        FlowCollector wrapper;

        // Mapping: 0 and 1 wrap in AccountSyncSource with 17 and 23, 3 and 4 in PinCollector with
        // 13 and 18, 5 in VaultCollector with 3, and any other value, including 6 or -1, in
        // VaultCollector with 26.
        switch (index) {
            case 0: {
                wrapper = new AccountSyncSource(collector, 17);
                Object result = ((Flow) source).collect(wrapper, completion);
                // COROUTINE_SUSPENDED is returned as is so the caller suspends; any other
                // completion value is replaced by Unit.
                if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                wrapper = new AccountSyncSource(collector, 23);
                Object result = ((Flow) source).collect(wrapper, completion);
                if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                // No wrapper here: source is sent downstream once through emit per collect call,
                // so it need not be a Flow.
                Object result = collector.emit(source, completion);
                if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                wrapper = new PinCollector(collector, 13);
                Object result = ((Flow) source).collect(wrapper, completion);
                if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                wrapper = new PinCollector(collector, 18);
                Object result = ((Flow) source).collect(wrapper, completion);
                if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                wrapper = new VaultCollector(collector, 3);
                Object result = ((Flow) source).collect(wrapper, completion);
                if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return kotlin.Unit.INSTANCE;
            }
            // The catch-all branch; an index of 6 takes this same VaultCollector path as 100
            // would.
            default: {
                wrapper = new VaultCollector(collector, 26);
                Object result = ((Flow) source).collect(wrapper, completion);
                if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
