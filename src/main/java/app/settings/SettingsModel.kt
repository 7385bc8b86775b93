package app.settings

/** A settings page, by title. */
data class SettingsModel(val title: String)
