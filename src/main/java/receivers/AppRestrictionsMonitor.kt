package receivers

import Na.B_2
import Qa.X_2
import Qa.d0_2
import android.content.Context
import android.content.Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED
import android.content.IntentFilter
import android.content.RestrictionsManager
import android.os.BaseBundle
import app.flows.AppFlows
import app.flows.FlowOperator
import app.pin.EnvironmentStore
import dispatchers.DispatcherManager
import environment.CustomEnvironment
import environment.PrimaryEnvironment
import environment.SecondaryEnvironment

/**
 * Applies managed config adjustments.
 */
class AppRestrictionsMonitor(
    flows: AppFlows,
    dispatcherManager: DispatcherManager,
    val context: Context,
    val environmentStore: EnvironmentStore,
    val restrictionsManager: RestrictionsManager
) {

    val filter = IntentFilter(ACTION_APPLICATION_RESTRICTIONS_CHANGED)
    /**
     * Type 0 routes this receiver's broadcasts to applyRestrictions.
     */
    val receiver = SystemEventReceiver(0, this)
    /**
     * Tracks whether the receiver is registered; it is compared against hasWorkProfile on every
     * update.
     */
    var registered = false

    init {
        val scope = B_2.a(dispatcherManager.background)
        d0_2.q(
            FlowOperator(12, X_2(flows.updates)) { _ ->
                val changed = registered != context.hasWorkProfile

                // Acting only on transitions keeps registration paired, since unregistering a
                // receiver that isn't registered throws IllegalArgumentException.
                if (changed) {
                    registered = context.hasWorkProfile

                    if (registered) {
                        // Applied before registering, so the current restrictions take effect
                        // without waiting for a broadcast.
                        applyRestrictions()

                        context.registerReceiver(
                            receiver,
                            filter
                        )
                    } else {
                        context.unregisterReceiver(receiver)
                    }
                }
            },
            scope
        )
    }

    /**
     * A null or empty bundle, or a missing baseEnvironmentUrl, leaves the environment unchanged.
     */
    fun applyRestrictions() {
        restrictionsManager.applicationRestrictions?.takeUnless(BaseBundle::isEmpty)?.apply {
            getString("baseEnvironmentUrl")?.let { custUrl ->
                environmentStore.apply {
                    update(
                        when (val cur = current()) {
                            PrimaryEnvironment -> {
                                // A URL equal to the built-in base keeps the current environment;
                                // any other value goes through c_2.u.
                                if (custUrl != PrimaryEnvironment.urls().base)
                                            com.bumptech.glide.c_2.u(cur, custUrl)
                                        else cur
                            }
                            SecondaryEnvironment -> {
                                if (custUrl != SecondaryEnvironment.urls().base)
                                                com.bumptech.glide.c_2.u(cur, custUrl)
                                            else cur
                            }
                            is CustomEnvironment -> com.bumptech.glide.c_2.u(cur, custUrl)
                        }
                    )
                }
            }
        }
    }
}
