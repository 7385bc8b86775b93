/* Stand-in for WorkManager's battery-not-low constraint tracker log tag (androidx.work, served only as an AAR; minified as T2.c_2). */
package T2;

public final class c_2 {
    public static final String a = "WM-BatteryNotLowTracker";

    private c_2() {
    }
}
