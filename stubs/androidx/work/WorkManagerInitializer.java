/* Stand-in for WorkManager (androidx.work, served only as an AAR): the members this app calls. */
package androidx.work;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import startup.StartupComponent;

/** The startup component that builds WorkManager; the manifest names it for the app's AppInitializer. */
public final class WorkManagerInitializer implements StartupComponent {
    @Override
    public Object create(Context context) {
        WorkManager.initialize(context, new Configuration());
        return WorkManager.getInstance(context);
    }

    @Override
    public List dependencies() {
        return Collections.emptyList();
    }
}
