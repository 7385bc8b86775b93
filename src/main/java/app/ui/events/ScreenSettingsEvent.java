/*
 * Parcelable base for events that expose text settings through getSettings.
 */
package app.ui.events;

import android.os.Parcelable;

import app.ui.text.TextSettings;

public abstract class ScreenSettingsEvent implements Parcelable {
    public abstract TextSettings getSettings();

}
