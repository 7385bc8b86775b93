@file:JvmName("ResultBox")

package app.util

/**
 * Boxes a suspend function's finished outcome as the [Result] that its resume frame returns,
 * the same object Kotlin's own frames build; Java can't call Result's constructor.
 */
fun box(outcome: Any?): Any = Result.success(outcome)
