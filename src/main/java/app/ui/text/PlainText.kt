/*
 * Wraps a literal string as a TextResource that needs no resource lookup. Equality and hashing
 * depend only on the string, so two instances with equal text are interchangeable as keys. The
 * parcel form is that one string.
 */
package app.ui.text

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import creators.ParcelCreator
import parceling.ParcelUtils
import androidx.compose.runtime.Composer
import util.SpecMapper

class PlainText(val string: String) : TextResource {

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
        return (other is PlainText) && string == other.string
    }

    /**
     * Resources are ignored, and the stored string is returned unchanged.
     */
    override fun asCharSequence(resources: Resources): CharSequence {
        return string
    }

    override fun hashCode(): Int {
        return string.hashCode()
    }

    override fun toString(): String {
        return ParcelUtils.appendWithSuffix(StringBuilder("StringText(string="), string, ")")
    }

    /**
     * Only the string is written, so the matching reader must read exactly one string back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(string)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlainText> = ParcelCreator(12)
    }
}
