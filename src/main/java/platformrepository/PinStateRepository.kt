package platformrepository

import authdisk.AuthDiskSource
import platformdisk.SettingsDiskSource
import settings.PinRepository

/** The PIN unlock state of each user. */
class PinStateRepository(
    private val authDiskSource: AuthDiskSource,
    private val settingsDiskSource: SettingsDiskSource,
) : PinRepository
