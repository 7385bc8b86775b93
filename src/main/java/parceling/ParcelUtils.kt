package parceling

import android.os.Parcel

object ParcelUtils {
    /** Writes the list's size to [parcel] and hands back an iterator over its elements. */
    @JvmStatic
    fun <E> writeSizeAndIterate(list: List<E>, parcel: Parcel): Iterator<E> {
        parcel.writeInt(list.size)
        return list.iterator()
    }

    /** Appends [value] and [suffix] to [sb] and returns the whole text. */
    @JvmStatic
    fun appendWithSuffix(sb: StringBuilder, value: Any?, suffix: String): String {
        sb.append(value)
        sb.append(suffix)
        return sb.toString()
    }
}
