/*
 * Abstract base that only marks its subclasses as Android Parcelable; it adds no members.
 */
package app.ui.model;

import android.os.Parcelable;

public abstract class ParcelableModel
implements Parcelable {
}
