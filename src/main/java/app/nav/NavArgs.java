/*
 * Abstract Parcelable base declaring no members, so concrete subclasses must implement
 * Parcelable's methods themselves.
 */
package app.nav;

import android.os.Parcelable;

public abstract class NavArgs implements Parcelable {
}
