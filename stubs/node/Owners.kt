/* Stand-in for Compose UI's node-to-owner lookup (AAR only). */
package node

import platform.SessionManager
import ui.FocusHost

object Owners {
    /** The Compose view [host] is attached to; throws IllegalStateException while detached. */
    @JvmStatic
    fun requireOwner(host: FocusHost): SessionManager = checkNotNull(host.owner) { "node is not attached" }
}
