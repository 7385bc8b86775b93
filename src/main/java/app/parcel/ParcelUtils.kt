package app.parcel

import kotlin.jvm.internal.Intrinsics

/** Checks of a destination's arguments. */
object ParcelUtils {
    /**
     * Checks the arguments of a navigation destination's content: [changed] (the composer's flags)
     * is unboxed and [receiver] and [entry] must be present; a null throws a NullPointerException naming the parameter.
     */
    @JvmStatic
    fun checkNamed(changed: Number, receiver: Any?, receiverName: String, entry: Any?, entryName: String) {
        changed.toInt()
        Intrinsics.checkNotNullParameter(receiver, receiverName)
        Intrinsics.checkNotNullParameter(entry, entryName)
    }
}
