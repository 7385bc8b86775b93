package app.settings

import app.source.SourceHolder

/** Builds the settings state from the combined flows' latest values. */
fun interface SettingsSource : SourceHolder
