package app.ui.divider

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.theme.LocalColors
import ui.compose.bridge.ComposeLambda

/** Dividers in compiled form (the composer is passed in). */
object Dividers {
    /**
     * A horizontal divider; [default] bit 1 takes the 1dp thickness, bit 2 the scheme's divider
     * (stroke) colour in place of [thickness] / [color]. It recomposes on its own through
     * [ComposeLambda], which calls it again with the same arguments.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun horizontal(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, default: Int) {
        val restart = composer.startRestartGroup(-1230968231)
        composableLambdaInstance(-1230968232, true, @Composable {
            val lineColor = if (default and 4 != 0) LocalColors.current.stroke.divider else color
            HorizontalDivider(
                modifier = modifier ?: Modifier,
                thickness = if (default and 2 != 0) 1.dp else thickness.dp,
                color = Color(lineColor),
            )
        }).invoke(restart, changed)
        restart.endRestartGroup()?.updateScope(
            ComposeLambda(modifier ?: Modifier, thickness, color, changed, default) as (Composer, Int) -> Unit,
        )
    }
}
