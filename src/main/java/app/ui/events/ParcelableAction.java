/*
 * Empty Parcelable base type; subclasses supply all parceling behavior.
 */
package app.ui.events;

import android.os.Parcelable;

public abstract class ParcelableAction implements Parcelable {
}
