/*
 * Holds one shared default Settings instance, built from 5 and a zero byte.
 */
package app.settings;

import app.misc.Settings;

public abstract class SharedSettings {
    public static final Settings defaultSettings = new Settings(5, (byte) 0);
}
