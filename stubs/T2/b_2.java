/* Stand-in for WorkManager's battery-charging constraint tracker log tag (androidx.work, served only as an AAR; minified as T2.b_2). */
package T2;

public final class b_2 {
    public static final String a = "WM-BatteryChrgTracker";

    private b_2() {
    }
}
