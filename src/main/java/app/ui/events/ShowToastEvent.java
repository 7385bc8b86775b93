/*
 * Toast event holding a ResourceText message, with equality decided by that message.
 */
package app.ui.events;

import app.ui.text.ResourceText;

public final class ShowToastEvent extends ToastEvent {
    public final ResourceText message;

    public ShowToastEvent(ResourceText resourceText) {
        this.message = resourceText;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null or foreign-typed argument is unequal; otherwise the messages' own equals decides.
        if (!(other instanceof ShowToastEvent) || !this.message.equals(((ShowToastEvent) other).message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash uses only the message's resource id, so messages with the same id share a
        // bucket.
        return Integer.hashCode(this.message.resourceId);
    }

    @Override
    public final String toString() {
        return "ShowToast(message=" + this.message + ")";
    }
}
