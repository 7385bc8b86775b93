package platformmanager

import com.mivera.sdk.Client

/**
 * Hands out one SDK [Client] per user (and one for no user), made on first use and kept until it
 * is destroyed, for example when that user locks or logs out.
 */
open class SdkClientManager(
    private val clientFactory: () -> Client = { Client(null) },
) {
    private val clients = mutableMapOf<String?, Client>()

    @Synchronized
    open fun getOrCreateClient(userId: String?): Client = clients.getOrPut(userId) { clientFactory() }

    @Synchronized
    open fun destroyClient(userId: String?) {
        clients.remove(userId)?.close()
    }
}
