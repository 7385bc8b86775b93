package platformdisk

import dispatch.DispatcherManager
import eventdao.OrganizationEventDao
import kotlinx.serialization.json.Json

/** Organization events waiting to be sent. */
class EventDiskSource(
    private val organizationEventDao: OrganizationEventDao,
    private val dispatcherManager: DispatcherManager,
    private val json: Json,
)
