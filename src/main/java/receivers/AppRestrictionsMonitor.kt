/*
 * Keeps the app's environment in step with the managed restrictions bundle while a work profile is
 * present. Each emission on flows.updates compares the registered flag with
 * context.hasWorkProfile. On a change, it either applies the restrictions and registers a type-0
 * SystemEventReceiver for restriction-change broadcasts, or unregisters that receiver. The
 * receiver calls back into applyRestrictions, which reads baseEnvironmentUrl and passes the chosen
 * environment to environmentStore.update.
 */
package receivers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import android.content.Context
import android.content.Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED
import android.content.IntentFilter
import android.content.RestrictionsManager
import android.os.BaseBundle
import app.flows.AppFlows
import app.flows.FlowOperator
import app.pin.EnvironmentStore
import dispatch.DispatcherManager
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

    /**
     * Matches only the restrictions-changed broadcast, so the receiver sees nothing else while it
     * is registered.
     */
    val filter = IntentFilter(ACTION_APPLICATION_RESTRICTIONS_CHANGED)
    val receiver = SystemEventReceiver(0, this)
    /**
     * Mirrors whether receiver is registered; it starts false, so unregisterReceiver is reached
     * only after a matching registerReceiver.
     */
    var registered = false

    init {
        val scope = CoroutineScope(dispatcherManager.default)
            FlowOperator(12, flows.updates.asSharedFlow()) { _ ->
                val changed = registered != context.hasWorkProfile

                // Acts only on transitions: false to true registers, true to false unregisters,
                // and repeated emissions with an unchanged profile state do nothing.
                if (changed) {
                    registered = context.hasWorkProfile

                    if (registered) {
                        // Reads the current bundle immediately, because the receiver only fires on
                        // later changes.
                        applyRestrictions()

                        context.registerReceiver(
                            receiver,
                            filter
                        )
                    } else {
                        context.unregisterReceiver(receiver)
                    }
                }
            }.launchIn(
            scope
        )
    }

    fun applyRestrictions() {
        // A null or empty bundle, or a missing baseEnvironmentUrl, leaves the store untouched.
        restrictionsManager.applicationRestrictions?.takeUnless(BaseBundle::isEmpty)?.apply {
            getString("baseEnvironmentUrl")?.let { custUrl ->
                environmentStore.apply {
                    update(
                        when (val cur = current()) {
                            PrimaryEnvironment -> {
                                // A URL equal to the built-in base keeps the current environment;
                                // any other value goes through CustomEnvironment.of.
                                if (custUrl != PrimaryEnvironment.urls().base)
                                            CustomEnvironment.of(cur, custUrl)
                                        else cur
                            }
                            // The secondary environment follows the same rule against its own base
                            // URL, while a custom environment is always rebuilt from the new URL.
                            SecondaryEnvironment -> {
                                if (custUrl != SecondaryEnvironment.urls().base)
                                                CustomEnvironment.of(cur, custUrl)
                                            else cur
                            }
                            is CustomEnvironment -> CustomEnvironment.of(cur, custUrl)
                        }
                    )
                }
            }
        }
    }
}
