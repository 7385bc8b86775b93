/*
 * Keeps the app theme and language in the settings disk source under their enum names, and mirrors
 * each in a state flow. A read looks the stored name up among the enum entries and falls back to
 * DEFAULT when nothing is stored or no entry matches. A write stores the name first and then
 * pushes the value to its flow.
 */
package app.pin

import authdisk.AuthDiskSource
import dispatch.DispatcherManager
import platformdisk.SettingsDiskSource
import app.theme.AppTheme
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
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
            mutableAppThemeStateFlow.value = value
        }

    override var appLanguage: AppLanguage
        get() = settingsDiskSource.appLanguage?.let { name -> AppLanguage.entries.firstOrNull { it.name == name } } ?: AppLanguage.DEFAULT
        set(value) {
            settingsDiskSource.appLanguage = value.name
            mutableAppLanguageStateFlow.value = value
        }

    /**
     * This is seeded from the appTheme getter while the object is built, so the flow starts with
     * the stored theme. The getter works before this field exists because only the setter touches
     * it.
     */
    private val mutableAppThemeStateFlow = MutableStateFlow(appTheme)
    override val appThemeStateFlow: StateFlow<AppTheme> = mutableAppThemeStateFlow.asStateFlow()

    private val mutableAppLanguageStateFlow = MutableStateFlow(appLanguage)
    override val appLanguageStateFlow: StateFlow<AppLanguage> = mutableAppLanguageStateFlow.asStateFlow()
}
