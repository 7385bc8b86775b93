package app.retry

import kotlinx.coroutines.flow.FlowCollector

/**
 * retryWhen's predicate: attempt counts from 0; true collects the upstream flow again.
 */
fun interface RetryPredicate {
    suspend fun shouldRetry(collector: FlowCollector<Any?>, cause: Throwable, attempt: Long): Boolean
}
