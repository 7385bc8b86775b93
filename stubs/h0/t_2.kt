// Stand-in for Compose foundation layout's columnMeasurePolicy in compiled form under the minified
// name h0.t_2 (ColumnKt): `t_2.a(verticalArrangement, horizontalAlignment, composer, changed)`.
package h0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnPolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object t_2 {
    @JvmStatic
    fun a(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        columnPolicy(verticalArrangement, horizontalAlignment)
}
