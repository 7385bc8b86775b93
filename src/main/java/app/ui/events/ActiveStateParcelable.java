/*
 * Parcelable base type whose subclasses report whether they are active.
 */
package app.ui.events;

import android.os.Parcelable;

public abstract class ActiveStateParcelable implements Parcelable {
    public abstract boolean isActive();

}
