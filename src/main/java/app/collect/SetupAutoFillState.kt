/*
 * A parcelable data class holding a user id, an optional dialog state and two flags, which it
 * writes out field by field so it can be rebuilt later.
 */
package app.collect

import android.os.Parcel
import android.os.Parcelable
import creators.ParcelCreator as TextResource
import uistate.DialogState

data class SetupAutoFillState(
    val userId: String,
    val dialogState: DialogState?,
    val autofillEnabled: Boolean,
    val isInitialSetup: Boolean
): Parcelable {
    override fun describeContents(): Int = 0
    /**
     * The field order here has to match the order the creator reads in, and booleans travel as the
     * ints 1 and 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeParcelable(dialogState, flags)
        dest.writeInt(if (autofillEnabled) 1 else 0)
        dest.writeInt(if (isInitialSetup) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SetupAutoFillState> = TextResource(2)
    }
}
