package app.config

/** Holds the current configuration value. */
class ConfigHolder(var value: Any?)
