/*
 * Builds composable lambdas and keeps one per call site in the composer's remembered slot.
 */
package lambda

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableLambdas {
    /** `rememberComposableLambda(key, true, block)`: one remembered lambda, renewed when [block] changes. */
    @JvmStatic
    fun create(key: Int, block: Any, composer: Composer): ComposableLambda {
        // changed() runs on every pass before rememberedValue(), so both slots are read in the
        // same order each time.
        val changed = composer.changed(block)
        var value = composer.rememberedValue()
        // A new instance is made only on first composition or when block differs from last time.
        if (changed || value === Composer.Empty) {
            value = composableLambdaInstance(key, true, block)
            composer.updateRememberedValue(value)
        }
        return value as ComposableLambda
    }
}
