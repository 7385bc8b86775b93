package relay;

import flow.MutableSharedFlow;

import app.misc.StateFlowFactory;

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
            Object created = StateFlowFactory.create(1);
            flows.put(key, created);
            existing = created;
        }
        return (MutableSharedFlow) existing;
    }

}
