/*
 * Common base type for settings update events, placed under SettingsAction.
 */
package app.settings.update;

import app.settings2.SettingsAction;

public abstract class FeatureUpdateEvent extends SettingsAction {}
