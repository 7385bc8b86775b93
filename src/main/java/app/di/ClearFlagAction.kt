/*
 * Function object that sets the shared BooleanRef's element to false on every call, whatever flag
 * value it was built with.
 */
package app.di

import kotlin.jvm.internal.Ref.BooleanRef

class ClearFlagAction(
    private val notifier: BooleanRef,
    private val flag: Int,
) : () -> Unit {
    override fun invoke() {
        when (flag) {
            0 -> notifier.element = false
            else -> notifier.element = false
        }
    }
}
