/*
 * Abstract ScreenSettingsEvent subtype adding no members; subclasses supply getSettings.
 */
package app.ui.events;

public abstract class SettingsEvent extends ScreenSettingsEvent {
}
