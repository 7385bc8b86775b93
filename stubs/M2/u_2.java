/* Stand-in for WorkManager's logger (androidx.work.Logger, served only as an AAR; minified as M2.u_2). */
package M2;

import androidx.work.Logger;

/** d() is the shared logger; a(tag, message) logs a debug message. */
public class u_2 {
    private static final u_2 INSTANCE = new u_2();

    public static u_2 d() {
        return INSTANCE;
    }

    public void a(String tag, String message) {
        Logger.get().debug(tag, message);
    }
}
