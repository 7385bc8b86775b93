/*
 * Abstract Parcelable base with no members, so concrete subclasses must supply describeContents
 * and writeToParcel.
 */
package app.navigation;

import android.os.Parcelable;

public abstract class ParcelableRoute implements Parcelable {
}
