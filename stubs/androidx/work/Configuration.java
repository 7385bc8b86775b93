/* Stand-in for WorkManager (androidx.work, served only as an AAR): the members this app calls. */
package androidx.work;

/** WorkManager's configuration; this app uses the defaults. */
public final class Configuration {
    public Configuration() {
    }
}
