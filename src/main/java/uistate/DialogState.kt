/*
 * Carries a dialog's title and message through a Parcel. They are written in a fixed order, title
 * then message, and read back in that same order.
 */
package uistate

import android.os.Parcel
import android.os.Parcelable

/** What a dialog shows: its title and message. */
data class DialogState(val title: String, val message: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DialogState> = object : Parcelable.Creator<DialogState> {
            // Reads the strings in the order writeToParcel wrote them; a null string here throws.
            override fun createFromParcel(source: Parcel): DialogState = DialogState(source.readString()!!, source.readString()!!)

            override fun newArray(size: Int): Array<DialogState?> = arrayOfNulls(size)
        }
    }
}
