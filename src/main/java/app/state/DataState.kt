package app.state

/**
 * Data that loads in the background: not there yet, there, or failed (keeping any data it had).
 */
sealed class DataState<out T> {
    abstract fun data(): T?

    data object Loading : DataState<Nothing>() {
        override fun data(): Nothing? = null
    }

    data class Loaded<T>(val value: T) : DataState<T>() {
        override fun data(): T = value
    }

    data class Error<T>(val error: Throwable, val value: T? = null) : DataState<T>() {
        override fun data(): T? = value
    }
}
