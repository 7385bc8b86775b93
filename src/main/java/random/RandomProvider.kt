package random

import java.util.Random

/**
 * Returns the [java.util.Random] supplied by [randomHolder].
 */
class RandomProvider : PlatformRandom() {
    @JvmField
    val randomHolder = RandomHolder(0)

    /**
     * Each read goes through randomHolder, and it throws if the holder holds anything but a
     * Random.
     */
    override val random: Random
        get() = randomHolder.get() as Random
}
