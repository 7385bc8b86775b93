package app.pin

import vaultsdk.VaultSdkSource

/**
 * What a user's PIN set-up works with: the SDK (which derives keys) and the store of the user's
 * data on the device.
 */
class AccountSource(
    val sdkSource: VaultSdkSource,
    val diskSource: Any,
)
