/*
 * Describes a formatted string resource: an id plus format arguments, resolved against Resources
 * on demand. Arguments can themselves be TextResource values, which are turned into text before
 * formatting, so these objects can nest.
 */
package app.ui.text

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import creators.ParcelCreator
import parceling.ParcelUtils
import androidx.compose.runtime.Composer
import util.SpecMapper

class ResourceFormatText(val id: Int, val args: List<Any?>) : TextResource {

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
        if (other !is ResourceFormatText) {
            return false
        }
        if (id != other.id) {
            return false
        }
        return args == other.args
    }

    override fun asCharSequence(resources: Resources): CharSequence {
        // Nested text resources are resolved before they are used as format arguments.
        val formatArgs = args.map { arg -> if (arg is TextResource) arg.asCharSequence(resources) else arg }
        // getString with arguments returns a plain String, so any styling in the resource or in
        // nested arguments is dropped.
        val string = resources.getString(id, *formatArgs.toTypedArray())
        return string
    }

    override fun hashCode(): Int {
        // An empty args list hashes to 1, so id 2 gives 1 + 2 * 31 = 63.
        return args.hashCode() + id.hashCode() * 31
    }

    override fun toString(): String {
        val joined = args.joinToString(",", "(", ")")
        return "ResArgsText(id=" + id + ", args=" + joined + ")"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        // The object is written as the id followed by the argument list. Each argument goes
        // through writeValue, which accepts only types that Parcel can marshal.
        val iterator = ParcelUtils.writeSizeAndIterate(args, dest)
        while (iterator.hasNext()) {
            dest.writeValue(iterator.next())
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResourceFormatText> = ParcelCreator(10)
    }
}
