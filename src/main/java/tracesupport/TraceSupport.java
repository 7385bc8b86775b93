package tracesupport;

import android.os.Trace;

/** Whether system tracing is on, so trace sections are worth opening. */
public final class TraceSupport {
    private TraceSupport() {
    }

    public static boolean isTracingEnabled() {
        return Trace.isEnabled();
    }
}
