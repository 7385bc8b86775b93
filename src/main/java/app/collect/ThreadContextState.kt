package app.collect

import kotlin.coroutines.CoroutineContext

/**
 * The thread-local values a coroutine's thread context elements set, kept so they can be put back:
 * [values] and [elements] are filled side by side up to [index].
 */
class ThreadContextState(val context: CoroutineContext, size: Int) {
    val values = arrayOfNulls<Any?>(size)
    val elements = arrayOfNulls<Any?>(size)
    var index = 0
}
