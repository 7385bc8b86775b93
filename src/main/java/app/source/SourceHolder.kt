package app.source

/**
 * Turns one upstream value (or, for a combine, the list of the latest values) into the value
 * emitted downstream; mode tells the callers' cases apart.
 */
fun interface SourceHolder {
    fun transform(mode: Int, value: Any?): Any?
}
