package relay;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import java.util.LinkedHashMap;

public final class RelayFlowRegistry {

    public final LinkedHashMap flows = new LinkedHashMap();

    /**
     * Creates one flow per key on first use and returns that same instance until its entry is
     * removed.
     */
    public final MutableSharedFlow flowFor(RelayKind key) {
        Object existing = flows.get(key);
        if (existing == null) {
            Object created = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
            flows.put(key, created);
            existing = created;
        }
        return (MutableSharedFlow) existing;
    }

    /**
     * The relay of one key for one collector; the cached flow is dropped when that collection
     * ends, so the next caller starts from a fresh one.
     */
    public final Flow relayFlow(RelayKind key) {
        return FlowKt.onCompletion(flowFor(key), new RelayCoroutine(0, this, key, null));
    }

}
