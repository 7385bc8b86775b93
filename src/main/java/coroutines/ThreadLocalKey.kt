package coroutines

import context.ContextKey

/**
 * Data class equality: keys wrapping the same ThreadLocal instance are equal.
 */
data class ThreadLocalKey(val threadLocal: ThreadLocal<*>) : ContextKey
