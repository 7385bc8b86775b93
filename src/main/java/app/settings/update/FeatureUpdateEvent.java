package app.settings.update;

/**
 * Base type for the setting and policy change events in this package.
 */
public abstract class FeatureUpdateEvent extends SettingsAction {}
