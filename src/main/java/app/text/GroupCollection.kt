package app.text

/** Groups looked up by index. */
class GroupCollection(private val groups: List<Any?>) {
    operator fun get(index: Int): Any? = groups[index]
}
