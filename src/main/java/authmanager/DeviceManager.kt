package authmanager

import authdisk.AuthDiskSource
import authservice.DevicesService
import vaultsdk.VaultSdkSource

/** Trusts this device for the signed-in user. */
class DeviceManager(
    private val authDiskSource: AuthDiskSource,
    private val vaultSdkSource: VaultSdkSource,
    private val devicesService: DevicesService,
)
