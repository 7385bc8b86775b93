package random

/**
 * A thread's own [java.util.Random], made on the thread's first read.
 */
class RandomHolder(val kind: Int) : ThreadLocal<Any?>() {
    override fun initialValue(): Any? = java.util.Random()
}
