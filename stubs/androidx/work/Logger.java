/* Stand-in for WorkManager (androidx.work, served only as an AAR): the members this app calls. */
package androidx.work;

import android.util.Log;

/** WorkManager's logger: debug messages go to logcat. */
public class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
