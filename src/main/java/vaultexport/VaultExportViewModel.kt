package vaultexport

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.account.sync.AuthEventHandler
import app.flows.PolicyManager
import java.time.Clock
import vault.repository.VaultRepository
import vaultmanager.ExportManager

/** View model of the vault export screen. */
class VaultExportViewModel(
    private val authEventHandler: AuthEventHandler,
    private val policyManager: PolicyManager,
    private val savedStateHandle: SavedStateHandle,
    private val vaultRepository: VaultRepository,
    private val exportManager: ExportManager,
    private val clock: Clock,
) : ViewModel()
