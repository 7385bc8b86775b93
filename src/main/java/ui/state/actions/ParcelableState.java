/*
 * Abstract Parcelable base with no members; concrete subclasses supply the Parcelable methods.
 */
package ui.state.actions;

import android.os.Parcelable;

public abstract class ParcelableState implements Parcelable {
}
