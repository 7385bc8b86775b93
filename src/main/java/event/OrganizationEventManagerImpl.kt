package event

import app.account.sync.AuthRepository
import dispatch.DispatcherManager
import java.time.Clock
import platformdisk.EventDiskSource
import platformservice.EventService
import vault.repository.VaultRepository

/** Records organization events and sends them to the server. */
class OrganizationEventManagerImpl(
    private val clock: Clock,
    private val authRepository: AuthRepository,
    private val vaultRepository: VaultRepository,
    private val eventDiskSource: EventDiskSource,
    private val eventService: EventService,
    private val dispatcherManager: DispatcherManager,
) : OrganizationEventManager
