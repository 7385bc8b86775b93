package network

/**
 * Whether the device can reach the network now.
 */
interface NetworkConnectionManager {
    fun isConnected(): Boolean
}
