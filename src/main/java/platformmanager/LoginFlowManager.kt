package platformmanager

import android.content.Context

/** Where a sign-in flow stands. */
class LoginFlowManager(
    private val context: Context,
)
