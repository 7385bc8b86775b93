// Stand-in for Compose foundation's tooltip dispose effect (BasicTooltipBox) under the minified name
// l0.D (kind 25): when the tooltip box leaves the composition, its state is told so.
package l0

import androidx.compose.material3.TooltipState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

class D(private val kind: Int, private val state: TooltipState) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = scope.onDispose { state.onDispose() }
}
