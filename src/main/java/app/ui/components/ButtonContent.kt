/*
 * Builds the inside of a button row for the composer. When icon is non-null, it is passed to
 * M1_2.a and an 8 dp width modifier is passed to d_2.a; after that, text is always passed to F4.b
 * with the theme's label style. kind only chooses which replace-group key is used: 0 takes one
 * key, every other value takes the other. Each branch first checks whether the composer may skip
 * the whole body, and the icon calls always sit inside one start and end replace-group pair.
 */
package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import app.ui.theme.ThemeLocals
import h0.d_2
import y0.F4
import y0.M1_2

/**
 * Button content: an optional icon followed by a spacer, then the text; kind 0 and the other kinds use different groups.
 */
class ButtonContent(
    private val icon: Painter?,
    private val text: String,
    private val kind: Int,
) : Function3<RowScope, Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(
        p1: RowScope,
        p2: Composer,
        p3: Int,
    ) {
        // The two branches match except for the group key passed to startReplaceGroup.
        when (kind) {
            0 -> {
                // With p3 = 16, p3 and 0x11 gives 16, so the body is skipped if the composer is
                // skipping; with p3 = 17 or 1 the result is not 16 and the body always runs.
                if (p3 and 0x11 == 16 && p2.skipping) {
                    p2.skipToGroupEnd()

                } else {
                    // startReplaceGroup and endReplaceGroup bracket the optional icon so that a present or absent icon
                    // both fit the same group.
                    p2.startReplaceGroup(745357860)
                    icon?.let { icon ->
                        M1_2.a(
                            icon,
                            null,
                            null,
                            0L,
                            p2,
                            48,
                            12
                        )
                        // The 8 dp width comes only with an icon, so text shown without an icon
                        // has no leading gap.
                        d_2.a(p2, Modifier.width(8.dp))
                    }
                    // This runs whether icon is null or not, so the group opened above is always
                    // closed.
                    p2.endReplaceGroup()
                    // The label style is read from ThemeLocals.localTypography through consume, so
                    // it follows whatever typography the composition provides at this point.
                    F4.b(
                        text,
                        null,
                        0L,
                        0L,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        p2.consume(ThemeLocals.localTypography).labelStyle,
                        p2,
                        0,
                        0,
                        65534
                    )
                }
            }

            else -> {
                // Any kind other than 0, negative values included, comes here.
                if (p3 and 0x11 == 16 && p2.skipping) {
                    p2.skipToGroupEnd()

                } else {
                    p2.startReplaceGroup(-412307772)
                    icon?.let { icon ->
                        M1_2.a(
                            icon,
                            null,
                            null,
                            0L,
                            p2,
                            48,
                            12
                        )
                        d_2.a(p2, Modifier.width(8.dp))
                    }
                    // As in the kind 0 branch, this closes the group even when icon is null.
                    p2.endReplaceGroup()
                    F4.b(
                        text,
                        null,
                        0L,
                        0L,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        p2.consume(ThemeLocals.localTypography).labelStyle,
                        p2,
                        0,
                        0,
                        65534
                    )
                }
            }
        }
    }
}
