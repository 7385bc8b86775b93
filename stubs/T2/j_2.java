/* Stand-in for WorkManager's storage-not-low constraint tracker log tag (androidx.work, served only as an AAR; minified as T2.j_2). */
package T2;

public final class j_2 {
    public static final String a = "WM-StorageNotLowTracker";

    private j_2() {
    }
}
