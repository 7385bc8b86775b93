package monitoring;

import annotations.Annotations;

import app.misc.PrimitiveSet;

import com.google.crypto.tink.internal.MonitoringClient;

/** Monitoring helpers of the primitive wrappers. */
public final class MonitoringUtil {
    /** The logger used when nothing is monitored. */
    public static final MonitoringClient.Logger DO_NOTHING = com.google.crypto.tink.internal.MonitoringUtil.DO_NOTHING_LOGGER;

    private MonitoringUtil() {
    }

    /** The annotations a monitoring client gets for this set. */
    public static Annotations toMonitoringAnnotations(PrimitiveSet primitiveSet) {
        return (Annotations) primitiveSet.annotations;
    }
}
