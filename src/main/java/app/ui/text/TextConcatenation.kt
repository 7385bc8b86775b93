/*
 * Joins a list of pieces into one text with no separator. Pieces that are themselves TextResource
 * values are resolved, and everything else is converted with toString. Equality and hashing follow
 * the list.
 */
package app.ui.text

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import creators.ParcelCreator
import parceling.ParcelUtils
import androidx.compose.runtime.Composer
import util.SpecMapper

class TextConcatenation(val args: List<Any?>) : TextResource {

    override fun asComposeString(composer: Composer, changed: Int): String {
        return SpecMapper.composeString(this, composer)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun asString(resources: Resources): String {
        return SpecMapper.stringOf(this, resources)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return (other is TextConcatenation) && args == other.args
    }

    override fun asCharSequence(resources: Resources): CharSequence {
        // Example: [ResourceText whose text is "Hi", " ", 3] gives "Hi 3", and a null piece gives
        // "null".
        val transform = { arg: Any? -> if (arg is TextResource) arg.asCharSequence(resources) else arg.toString() }
        // joinToString returns a plain String, so spans from nested resources are lost.
        return args.joinToString("", transform = transform)
    }

    override fun hashCode(): Int {
        return args.hashCode()
    }

    override fun toString(): String {
        return "TextConcatenation(args=" + args + ")"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val iterator = ParcelUtils.writeSizeAndIterate(args, dest)
        while (iterator.hasNext()) {
            // Every piece must be Parcelable here, or this cast throws.
            dest.writeParcelable(iterator.next() as Parcelable, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextConcatenation> = ParcelCreator(13)
    }
}
