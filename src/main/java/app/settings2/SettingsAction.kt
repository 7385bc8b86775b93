package app.settings2

/**
 * What SettingsViewModel.handle takes: the user's toggles (AllowScreenCaptureToggle,
 * AllowSyncToggle, ...) and the internal updates of app.settings.update.
 */
abstract class SettingsAction

/** A one-shot event of SettingsViewModel for its screen (ShowToast). */
abstract class SettingsMessage

/* The three button actions SettingsActionAction sends (indexes 0, 1 and any other). */
object SettingsActionFirst : SettingsAction()

object SettingsActionSecond : SettingsAction()

object SettingsActionThird : SettingsAction()
