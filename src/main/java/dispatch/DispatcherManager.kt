package dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * The coroutine dispatchers the app's managers and repositories run their work on.
 */
open class DispatcherManager {
    open val default: CoroutineDispatcher get() = Dispatchers.Default
    open val main: MainCoroutineDispatcher get() = Dispatchers.Main
    open val io: CoroutineDispatcher get() = Dispatchers.IO
    open val unconfined: CoroutineDispatcher get() = Dispatchers.Unconfined
}
