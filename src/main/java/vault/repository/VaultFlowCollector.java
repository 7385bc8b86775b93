/*
 * Flow that wraps an inner flow. Collecting it collects the inner flow through an AppComponent
 * built from the downstream collector, the repository and a variant number of 0 or 1 chosen by
 * index. The inner flow's values reach the caller only through that AppComponent.
 */
package vault.repository;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class VaultFlowCollector implements Flow {
    /**
     * Chooses the AppComponent variant in collect; only 0 is handled specially.
     */
    public final int index;
    public final Flow flow;
    public final VaultRepository repository;

    public VaultFlowCollector(Flow flow, VaultRepository repository, int index) {
        this.index = index;
        this.flow = flow;
        this.repository = repository;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (index) {
        case 0: {
            AppComponent wrapper = new AppComponent(collector, repository, 0);
            Object result = flow.collect(wrapper, continuation);
            // A suspension marker is passed up unchanged so collection can resume later; any other
            // result is replaced by Unit.
            return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
        }
        // Any index other than 0 takes variant 1; for example, index 5 behaves like index 1.
        default: {
            AppComponent wrapper = new AppComponent(collector, repository, 1);
            Object result = flow.collect(wrapper, continuation);
            return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
        }
        }
    }
}
