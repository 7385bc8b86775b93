package autofillparser

import app.pin.SettingsRepository

/** Finds the fields of an autofill request. */
class AutofillParser(
    private val settingsRepository: SettingsRepository,
)
