package vaultmanager

import dispatch.DispatcherManager
import java.time.Clock
import vaultsdk.VaultSdkSource

/** Exports the vault. */
class ExportManager(
    private val vaultSdkSource: VaultSdkSource,
    private val dispatcherManager: DispatcherManager,
    private val clock: Clock,
)
