package monitoring;

import com.google.crypto.tink.internal.MonitoringClient;
import com.google.crypto.tink.internal.MonitoringUtil;

import java.util.concurrent.atomic.AtomicReference;

/** The monitoring client registered for the process, if any. */
public final class MonitoringRegistry {
    public static final MonitoringRegistry INSTANCE = new MonitoringRegistry();
    /** A client that logs nothing. */
    public static final MonitoringClient NO_OP = (keysetInfo, annotations, primitive, api) -> MonitoringUtil.DO_NOTHING_LOGGER;
    public final AtomicReference clientRef = new AtomicReference();

    private MonitoringRegistry() {
    }
}
