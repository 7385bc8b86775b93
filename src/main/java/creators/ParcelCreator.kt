/*
 * One Parcelable.Creator class serves several parcelable UI text and state types, chosen by a kind
 * number fixed at construction. createFromParcel reads the fields in the order the matching writer
 * wrote them, and newArray makes a null-filled array of the same type. Any kind other than 2, 10,
 * 11, 12 or 13 makes both throw IllegalArgumentException.
 */
package creators

import android.os.Parcel
import android.os.Parcelable
import app.collect.SetupAutoFillState
import app.ui.text.PlainText
import app.ui.text.ResourceFormatText
import app.ui.text.ResourceText
import app.ui.text.TextConcatenation
import uistate.DialogState

/**
 * Parcelable.Creator shared by the UI text values; [kind] picks the class and reads back exactly
 * what its writeToParcel wrote.
 */
class ParcelCreator<T>(val kind: Int) : Parcelable.Creator<T> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): T = when (kind) {
        // Reads a string, where !! throws if it was written as null, then a DialogState, then two
        // ints where any non-zero value means true.
        2 -> SetupAutoFillState(
            source.readString()!!,
            source.readParcelable<DialogState>(DialogState::class.java.classLoader),
            source.readInt() != 0,
            source.readInt() != 0,
        )
        10 -> {
            // The resource id comes first, then the argument count; for a count of 2, exactly two
            // values follow, each read with readValue.
            val id = source.readInt()
            val size = source.readInt()
            val args = ArrayList<Any?>(size)
            repeat(size) { args.add(source.readValue(ParcelCreator::class.java.classLoader)) }
            ResourceFormatText(id, args)
        }
        11 -> ResourceText(source.readInt())
        12 -> PlainText(source.readString()!!)
        13 -> {
            val size = source.readInt()
            val args = ArrayList<Any?>(size)
            repeat(size) { args.add(source.readParcelable<Parcelable>(ParcelCreator::class.java.classLoader)) }
            TextConcatenation(args)
        }
        else -> throw IllegalArgumentException("Unknown creator kind $kind")
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T> = when (kind) {
        2 -> arrayOfNulls<SetupAutoFillState>(size)
        10 -> arrayOfNulls<ResourceFormatText>(size)
        11 -> arrayOfNulls<ResourceText>(size)
        12 -> arrayOfNulls<PlainText>(size)
        13 -> arrayOfNulls<TextConcatenation>(size)
        else -> throw IllegalArgumentException("Unknown creator kind $kind")
    } as Array<T>
}
