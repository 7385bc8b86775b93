package settings

/** A setting as a row shows it: its name and value. */
data class SettingValue(val name: String, val value: String)
