package app.flows

import android.app.Activity
import android.app.Application
import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app's state as flows: [updates] is true while one of its activities is started, so it
 * changes each time the user enters or leaves the app (its collectors wrap it read-only).
 */
class AppFlows(application: Application) {
    private var startedActivities = 0

    val updates: MutableStateFlow<Boolean> = MutableStateFlow(false)

    init {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                startedActivities++
                updates.value = true
            }

            override fun onActivityStopped(activity: Activity) {
                startedActivities--
                updates.value = startedActivities > 0
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityResumed(activity: Activity) = Unit
            override fun onActivityPaused(activity: Activity) = Unit
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
            override fun onActivityDestroyed(activity: Activity) = Unit
        })
    }
}
