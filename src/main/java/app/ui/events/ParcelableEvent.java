/*
 * Empty Parcelable base; ScreenActionInvoker's case 1 passes one to ShowUserEvent.
 */
package app.ui.events;

import android.os.Parcelable;

public abstract class ParcelableEvent implements Parcelable {
}
