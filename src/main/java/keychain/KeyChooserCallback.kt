package keychain

import android.security.KeyChainAliasCallback
import android.util.Log
import kotlinx.coroutines.channels.ProducerScope

/**
 * Hands the alias the user picked in the system's key chooser (null when none) to [scope].
 */
class KeyChooserCallback(private val scope: ProducerScope<String?>) : KeyChainAliasCallback {
    override fun alias(alias: String?) {
        scope.setAlias(alias)
    }
}

/** Delivers the chosen alias and ends the choice. */
fun ProducerScope<String?>.setAlias(alias: String?) {
    trySend(alias)
    close()
}

fun ProducerScope<String?>.reportError(error: Throwable) {
    Log.w("KeyChain", error.message, error)
}
