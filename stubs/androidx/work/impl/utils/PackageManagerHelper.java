/* Stand-in for WorkManager (androidx.work, served only as an AAR): the members this app calls. */
package androidx.work.impl.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.work.Logger;

/** Enables or disables one of the app's own components. */
public final class PackageManagerHelper {
    private static final String TAG = "WM-PackageManagerHelper";

    private PackageManagerHelper() {
    }

    public static void setComponentEnabled(Context context, Class<?> klazz, boolean enabled) {
        int state = enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, klazz.getName()), state, PackageManager.DONT_KILL_APP);
        Logger.get().debug(TAG, klazz.getName() + " " + (enabled ? "enabled" : "disabled"));
    }
}
