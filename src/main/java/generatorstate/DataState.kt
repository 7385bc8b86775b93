package generatorstate

/**
 * What the generator's password history holds right now: loading, the list, or the error that
 * kept it from loading.
 */
sealed class DataState {
    open val data: Any? get() = null
}

object LoadingState : DataState()

data class SuccessState(override val data: Any?) : DataState()

data class ErrorState(val error: Throwable) : DataState()
