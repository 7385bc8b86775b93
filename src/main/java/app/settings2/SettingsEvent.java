package app.settings2;

/**
 * Adds nothing to SettingsItem; it only groups its subclasses under one type.
 */
public abstract class SettingsEvent extends SettingsAction {
}
