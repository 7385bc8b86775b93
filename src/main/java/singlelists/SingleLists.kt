package singlelists

/** `listOf(element)`: a one-element list, as CommonUtils' credentials copy builds its slice hints. */
object SingleLists {
    @JvmStatic
    fun <T> of(element: T): List<T> = listOf(element)
}
