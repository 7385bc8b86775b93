package app.tordarel

import app.pin.SettingsRepository

/** Builds the save info of autofill responses. */
class SaveInfoBuilder(private val settingsRepository: SettingsRepository)
