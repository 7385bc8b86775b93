package app.vault

import android.content.pm.PackageManager
import app.collect.DeviceApi

/** Knows the package names of the device's launchers. */
class LauncherPackageNameManager(
    private val deviceApi: DeviceApi,
    private val packageManager: PackageManager,
)
