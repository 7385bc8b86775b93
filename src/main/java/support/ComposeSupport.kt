package support

import androidx.compose.runtime.Composer

/** Outlined pieces of compiled-form Compose code that CommonUtils calls. */
object ComposeSupport {
    /** Stores the node's new composite key hash and applies it with [setter] (Updater.set's slow path). */
    @JvmStatic
    fun <N> updateCompositeKeyHash(keyHash: Int, composer: Composer, value: Int, setter: N.(Int) -> Unit) {
        composer.updateRememberedValue(keyHash)
        composer.apply(value, setter)
    }

    /** A `when` over a sealed type met an unknown value: closes an empty group [key] and gives the error to throw. */
    @JvmStatic
    fun noWhenBranch(key: Int, composer: Composer, unused: Boolean): Throwable {
        composer.startReplaceGroup(key)
        composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }
}
