/*
 * Reacts to a KeyApi state. For ActivityComponent it checks connectivity and reports being offline
 * through onNotConnected, for FallbackComponent it runs the fallback lambda, and any other state
 * does nothing.
 */
package app.collect

import app.actions.ActionCallbacks
import network.NetworkConnectionManager as ConnectivityHelper
import network.NetworkConnectionManagerImpl as ConnectivityHelperImpl

class StateHandler(
    private val connectivity: ConnectivityHelper,
    private val callbacks: ActionCallbacks,
    private val fallback: () -> Unit,
) {
    suspend fun handle(state: KeyApi) {
        when (state) {
            ActivityComponent -> {
                // This cast requires the injected helper to be ConnectivityHelperImpl, otherwise
                // it throws ClassCastException.
                val connected = (connectivity as ConnectivityHelperImpl).isConnected()
                if (!connected) callbacks.onNotConnected.invoke()
            }
            FallbackComponent -> fallback()
        }
    }
}
