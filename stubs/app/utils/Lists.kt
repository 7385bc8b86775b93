/* Stand-in for a one-element list factory of the Compose libraries (AAR only). */
package app.utils

object Lists {
    @JvmStatic
    fun <T> of(element: T): List<T> = listOf(element)
}
