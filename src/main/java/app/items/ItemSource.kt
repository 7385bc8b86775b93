package app.items

/** Maps each upstream user state to the item state emitted (null when none applies). */
fun interface ItemSource {
    fun map(value: Any?): Any?
}
