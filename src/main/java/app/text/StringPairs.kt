/*
 * Offers six functions that all return the same pair under different names; none checks or changes
 * the strings.
 */
package app.text

/** Two strings taken together; each call site names its own pairing. */
object StringPairs {
    /**
     * Order is kept: combine("a", "b") gives ("a", "b").
     */
    fun combine(first: String, second: String): Pair<String, String> = first to second

    fun concat(first: String, second: String): Pair<String, String> = first to second

    fun join(first: String, second: String): Pair<String, String> = first to second

    fun merge(first: String, second: String): Pair<String, String> = first to second

    fun link(first: String, second: String): Pair<String, String> = first to second

    fun pair(first: String, second: String): Pair<String, String> = first to second
}
