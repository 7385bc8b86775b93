package platformmanager

import authdisk.AuthDiskSource
import dispatch.DispatcherManager
import java.time.Clock
import kotlinx.serialization.json.Json
import platformdisk.PushDiskSource
import platformservice.PushService

/** Registers the device for push messages and handles them. */
class PushManager(
    private val authDiskSource: AuthDiskSource,
    private val pushDiskSource: PushDiskSource,
    private val pushService: PushService,
    private val clock: Clock,
    private val json: Json,
    private val dispatcherManager: DispatcherManager,
)
