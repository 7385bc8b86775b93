@file:JvmName("ResultBox")

package app.util

/**
 * Boxes a suspend function's finished outcome as the [Result] that its resume frame returns,
 * the same object Kotlin's own frames build; Java can't call Result's constructor.
 */
fun box(outcome: Any?): Any = Result.success(outcome)

/** The failure held by a boxed [Result] passed through Java, or null for a success. */
fun exceptionOrNull(result: Any?): Throwable? = (result as Result<*>).exceptionOrNull()

/** The value held by a boxed [Result] passed through Java, or null for a failure. */
fun getOrNull(result: Any?): Any? = (result as Result<*>).getOrNull()
