/*
 * Abstract Parcelable base with no members, so concrete subclasses must supply describeContents
 * and writeToParcel.
 */
package app.onboarding2;

import android.os.Parcelable;

public abstract class ParcelableState implements Parcelable {
}
