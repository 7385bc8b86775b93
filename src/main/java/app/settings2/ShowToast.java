/*
 * Settings message carrying a ResourceText, compared by that text and hashed by its resourceId.
 */
package app.settings2;

import app.ui.text.ResourceText;

public final class ShowToast extends SettingsMessage {

    public final ResourceText message;

    public ShowToast(ResourceText message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShowToast)) return false;
        ShowToast that = (ShowToast) other;
        // A null message throws NullPointerException here and in hashCode.
        return message.equals(that.message);
    }

    @Override
    public final int hashCode() {
        // Only resourceId feeds the hash, so messages that equals tells apart can still share one
        // hash.
        return Integer.hashCode(message.resourceId);
    }

    @Override
    public final String toString() {
        return "ShowToast(message=" + message + ")";
    }
}
