package device

import android.content.Context
import platformmanager.DeviceInfoProvider

/** Identifies this device to the server. */
class DeviceIdProvider(
    private val context: Context,
) : DeviceInfoProvider
