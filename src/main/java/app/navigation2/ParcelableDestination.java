package app.navigation2;

import android.os.Parcelable;

/**
 * Subclasses implement Parcelable and must return a NavRoute from getRoute.
 */
public abstract class ParcelableDestination implements Parcelable {
    public abstract NavRoute getRoute();
}
