/*
 * Coroutine context key identified by a ThreadLocal; data class equality compares that
 * ThreadLocal.
 */
package coroutines

import kotlin.coroutines.CoroutineContext

data class ThreadLocalKey(val threadLocal: ThreadLocal<*>) : CoroutineContext.Key<CoroutineContext.Element>
