package app.compose.util

/** Called with a switch's new state. */
fun interface StateFactory {
    operator fun invoke(checked: Boolean)
}
