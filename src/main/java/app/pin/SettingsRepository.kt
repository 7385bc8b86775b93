package app.pin

/** The user's app settings. */
interface SettingsRepository
