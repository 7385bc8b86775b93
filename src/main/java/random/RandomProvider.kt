/*
 * Backs a Kotlin Random with the java.util.Random taken from a holder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package random

import java.util.Random

/**
 * Returns the [java.util.Random] supplied by [randomHolder].
 */
internal class RandomProvider : kotlin.random.AbstractPlatformRandom() {
    @JvmField
    val randomHolder = RandomHolder(0)

    /**
     * The holder is read and cast on every access.
     */
    override val impl: Random
        get() = randomHolder.get() as Random
}
