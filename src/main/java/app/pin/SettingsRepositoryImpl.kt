package app.pin

import authdisk.AuthDiskSource
import dispatch.DispatcherManager
import platformdisk.SettingsDiskSource

/** The user's app settings, kept in the settings disk source. */
class SettingsRepositoryImpl(
    private val settingsDiskSource: SettingsDiskSource,
    private val authDiskSource: AuthDiskSource,
    private val dispatcherManager: DispatcherManager,
) : SettingsRepository
