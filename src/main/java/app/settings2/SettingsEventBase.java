package app.settings2;

import android.os.Parcelable;

/**
 * Declares no members, so each concrete subclass must implement Parcelable itself.
 */
public abstract class SettingsEventBase implements Parcelable {
}
