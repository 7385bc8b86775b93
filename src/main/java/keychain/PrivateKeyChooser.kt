/*
 * Asks Android KeyChain to show its private key alias picker, passing hostname as a Uri, and
 * suspends until the producer channel closes.
 */
package keychain

import alias.KeyChainError
import android.net.Uri
import android.security.KeyChain
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun choosePrivateKey(
  scope: ProducerScope<String?>,
  activityHolder: ActivityHolder,
  hostname: String?,
) {
  try {
    KeyChain.choosePrivateKeyAlias(
      activityHolder.activity,
      KeyChooserCallback(scope),
      null,
      null,
      hostname?.let { Uri.parse(it) },
      null
    )
  } catch (exception: IllegalArgumentException) {
    // If the picker rejects its arguments, report KeyChainError and emit a null alias.
    scope.run {
      reportError(KeyChainError)
      setAlias(null)
    }
  }
  scope.awaitClose { }
}
