package authmanager

import android.content.Context
import authdisk.AuthDiskSource
import dispatch.DispatcherManager
import platformmanager.PushManager

/** Registers each signed-in user for push messages. */
class PushRegistrationManager(
    private val context: Context,
    private val authDiskSource: AuthDiskSource,
    private val pushManager: PushManager,
    private val dispatcherManager: DispatcherManager,
)
