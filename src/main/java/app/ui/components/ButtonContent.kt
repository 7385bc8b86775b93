package app.ui.components

import C0.l_2
import O0.n_2
import a1.J_2
import app.ui.theme.ThemeLocals
import h0.d_2
import h0.u0_2
import y0.F4
import y0.M1_2

/**
 * Button content: an optional icon followed by a spacer, then the text; kind 0 and the other kinds use different groups.
 */
class ButtonContent(
    private val icon: J_2?,
    private val text: String,
    private val kind: Int,
) : Function3<u0_2, l_2, Int, Unit> {
    override fun invoke(
        p1: u0_2,
        p2: l_2,
        p3: Int,
    ) {
        // The two branches match except for the group key passed to Q.
        when (kind) {
            0 -> {
                // The value 16 means bit 4 is set and bit 0 is clear: p3 = 0x10 may skip, but p3 =
                // 0x11 always draws.
                if (p3 and 0x11 == 16 && p2.x()) {
                    p2.K()

                } else {
                    // Q and p(false) bracket the optional icon so that a present or absent icon
                    // both fit the same group.
                    p2.Q(745357860)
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
                        // The 8-unit spacer appears only with an icon, so text without an icon
                        // starts flush.
                        d_2.a(p2, androidx.compose.foundation.layout.c_2.q(n_2.a, 8))
                    }
                    p2.p(false)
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
                        p2.k(ThemeLocals.localTypography).labelStyle,
                        p2,
                        0,
                        0,
                        65534
                    )
                }
            }

            else -> {
                if (p3 and 0x11 == 16 && p2.x()) {
                    p2.K()

                } else {
                    p2.Q(-412307772)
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
                        d_2.a(p2, androidx.compose.foundation.layout.c_2.q(n_2.a, 8))
                    }
                    p2.p(false)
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
                        p2.k(ThemeLocals.localTypography).labelStyle,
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
