/*
 * Gives CommonUtils static entry points for a row's measure policy and a spacer, each a single
 * pass-through call taking the composer explicitly.
 */
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

// Foundation layout names as CommonUtils' compiled-form code calls them.

object RowPolicies {
    /**
     * Returns whatever rowMeasurePolicy yields for this arrangement and alignment, and passes
     * changed on unaltered.
     */
    @JvmStatic
    fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        androidx.compose.foundation.layout.rowMeasurePolicy(arrangement, alignment, composer, changed)
}

/**
 * Each call forwards the composer and modifier in that order.
 */
object Spacers {
    /** `Spacer(modifier)` in compiled form. */
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = h0.d_2.a(composer, modifier)
}
