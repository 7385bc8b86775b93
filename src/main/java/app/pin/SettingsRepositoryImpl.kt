package app.pin

import authdisk.AuthDiskSource
import dispatch.DispatcherManager
import platformdisk.SettingsDiskSource
import app.theme.AppTheme
import x8.AppLanguage

/** The user's app settings, kept in the settings disk source. */
class SettingsRepositoryImpl(
    private val settingsDiskSource: SettingsDiskSource,
    private val authDiskSource: AuthDiskSource,
    private val dispatcherManager: DispatcherManager,
) : SettingsRepository {
    override var appTheme: AppTheme
        get() = settingsDiskSource.appTheme?.let { name -> AppTheme.entries.firstOrNull { it.name == name } } ?: AppTheme.DEFAULT
        set(value) {
            settingsDiskSource.appTheme = value.name
        }

    override var appLanguage: AppLanguage
        get() = settingsDiskSource.appLanguage?.let { name -> AppLanguage.entries.firstOrNull { it.name == name } } ?: AppLanguage.DEFAULT
        set(value) {
            settingsDiskSource.appLanguage = value.name
        }
}
