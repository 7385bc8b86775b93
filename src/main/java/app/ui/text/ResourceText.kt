/*
 * Refers to a single string resource by id and resolves it against Resources when asked. Equality,
 * hashing and the parcel form all rest on the id alone.
 */
package app.ui.text

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable
import creators.ParcelCreator
import parceling.ParcelUtils
import androidx.compose.runtime.Composer
import util.SpecMapper

class ResourceText(@JvmField val resourceId: Int) : TextResource {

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
        return (other is ResourceText) && resourceId == other.resourceId
    }

    override fun asCharSequence(resources: Resources): CharSequence {
        // getText keeps any styling spans stored in the resource, and an unknown id raises
        // Resources.NotFoundException.
        val text = resources.getText(resourceId)
        return text
    }

    override fun hashCode(): Int {
        // Int.hashCode is the value itself, so the hash equals the resource id.
        return resourceId.hashCode()
    }

    override fun toString(): String {
        return ParcelUtils.appendWithSuffix(StringBuilder("ResText(id="), resourceId, ")")
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The constructor takes only the id, so this single int is all a reader needs to rebuild
        // the object.
        dest.writeInt(resourceId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResourceText> = ParcelCreator(11)
    }
}
