package receivers

import android.content.Context
import android.os.Build
import android.os.UserManager

/** True when the app runs in a work (managed) profile, where managed configuration applies. */
val Context.hasWorkProfile: Boolean
    get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
        getSystemService(UserManager::class.java)?.isManagedProfile == true
