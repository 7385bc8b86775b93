/*
 * Reports the device as online only when the platform has an active network that claims internet
 * capability.
 */
package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Reads the active network's capabilities from the system's ConnectivityManager.
 */
class NetworkConnectionManagerImpl(context: Context) : NetworkConnectionManager {
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    override fun isConnected(): Boolean {
        // With no active network, the method returns false at once.
        val network = connectivityManager.activeNetwork ?: return false
        // Null capabilities do not equal true, so they also give false.
        return connectivityManager.getNetworkCapabilities(network)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }
}
