/*
 * Selects one of several pieces of lazy-list item content by a fixed variant number and emits it
 * through the Compose Composer. Each instance keeps its variant from construction, and invoke
 * branches on it. Every branch first decides from the change bitmask and the composer whether its
 * whole body can be skipped. If not, it either calls h0.d_2.a with a fixed-height Modifier, or
 * calls ListHeader.content with a string resource and a padded, full-width, animated Modifier
 * built from the item scope. The companion object holds one shared instance for each variant from
 * 0 through 24.
 */
package app.navigation2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import com.x8bit.mivera.R
import com.x8bit.mivera.ui.platform.base.util.ModifierUtils
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import header.ListHeader

/**
 * Implements Function3 over the item scope, the Composer and an Int change bitmask, which is the
 * shape of a composable lazy item lambda, so an instance can be passed wherever that shape is
 * accepted. The variant is public and fixed at construction, and it alone decides which branch
 * invoke runs.
 */
class LazyItemContent(@JvmField val variant: Int) :
    Function3<androidx.compose.foundation.lazy.LazyItemScope, Composer, Int, Unit> {

    // Each case skips its content when the composer reports that nothing changed.
    override fun invoke(p1: androidx.compose.foundation.lazy.LazyItemScope, p2: Composer, p3: Int) {
        // Variants fall into five outputs. Variants 0, 5, 10, 16 and 21 give height 12.dp, and 1,
        // 6 and 17 give height 8.dp. Variants 4, 9, 15, 20 and every value without its own case
        // give 88.dp. Variants 2, 7, 13, 18 and 22 give a header alone, and 3, 8, 11, 12, 14, 19
        // and 23 give a header followed by height 8.dp.
        when (variant) {
            0 -> {
                // These branches never read p1, so only bits 0 and 4 of p3 matter. With p3 = 16,
                // 16 and 0x11 is 16, so the body is skipped if the composer is skipping. With p3 =
                // 17 or 0 the test fails and the body always runs.
                if (p3 and 0x11 == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                }
                else {
                    // The composer goes first, then a Modifier fixed at 12.dp tall; nothing here
                    // depends on p1, which is why the simpler skip test is enough.
                    h0.d_2.a(p2, Modifier.height(12.dp))
                }
            }
            1 -> {
                if (p3 and 0x11 == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                }
                else {
                    // Identical to variant 0 except that the height is 8.dp.
                    h0.d_2.a(p2, Modifier.height(8.dp))
                }
            }
            // Header branches read p1 through animateItem, so p1's change state must be folded
            // into the flags before the skip test, unlike the height-only branches.
            2 -> {
                var flags = p3
                // Bits 1 and 2 of p3 describe p1; when both are clear the caller gave no verdict,
                // so the composer is asked directly.
                if (flags and 6 == 0) {
                    // changed compares p1 with the value stored at this slot and records it. A
                    // difference adds 4 (bit 2), and equality adds 2 (bit 1).
                    flags = flags or (if (p2.changed(p1)) 4 else 2)
                }
                // Worked example: p3 = 16 with p1 unchanged gives flags 18, and 18 and 0x13 is 18,
                // so the body may be skipped. If p1 changed, flags is 20 and 20 and 0x13 is 16, so
                // the header is composed again.
                if (flags and 0x13 == 18 && p2.skipping) {
                    p2.skipToGroupEnd()
                }
                else {
                    val modifier = Modifier
                    // The float becomes 16.dp of horizontal padding. Modifier order is
                    // fillMaxWidth first, then ModifierUtils.margin with 3, then this padding,
                    // then animateItem last from the item scope.
                    val padding = 16f
                    // The title argument is the result of la.B_2.S for R.string.custom_fields, the
                    // second argument is null, the composer is fourth, and the fixed Int arguments
                    // 0 and 2 close the call.
                    ListHeader.content(
                        la.B_2.S(p2, R.string.custom_fields),
                        null,
                        with(p1) { (ModifierUtils.margin(Modifier.fillMaxWidth(), 3).padding(
                                horizontal = padding.dp
                            )).animateItem() },
                        p2,
                        0,
                        2
                    )
                }
            }
            // Same skip logic and header shape as variant 2, but titled from
            // R.string.additional_options and followed by a second call.
            3 -> {
                var flags = p3
                if (flags and 6 == 0) {
                    flags = flags or (if (p2.changed(p1)) 4 else 2)
                }
                if (flags and 0x13 == 18 && p2.skipping) {
                    p2.skipToGroupEnd()
                }
                else {
                    val modifier = Modifier
                    val padding = 16f
                    ListHeader.content(
                        la.B_2.S(p2, R.string.additional_options),
                        null,
                        with(p1) { (ModifierUtils.margin(Modifier.fillMaxWidth(), 3).padding(
                                horizontal = padding.dp
                            )).animateItem() },
                        p2,
                        0,
                        2
                    )
                    // Runs after the header in the same group, so the 8.dp-tall Modifier comes
                    // after it in composition order; it uses the plain Modifier, without the item
                    // scope or animateItem.
                    h0.d_2.a(p2, modifier.height(8.dp))
                }
            }
            // Height-only branch with the largest value, 88.dp; variants 9, 15, 20 and the else
            // branch produce the same output.
            4 -> {
                if (p3 and 0x11 == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                }
                else {
                    val modifier = Modifier
                    h0.d_2.a(p2, modifier.height(88.dp))
                }
            }
            // Variants 5, 10, 16 and 21 repeat variant 0 exactly.
            5 -> {
                if (p3 and 0x11 == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                }
                else {
                    h0.d_2.a(p2, Modifier.height(12.dp))
                }
            }
            // Same output as variant 1, as is variant 17.
            6 -> {
                if (p3 and 0x11 == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                }
                else {
                    h0.d_2.a(p2, Modifier.height(8.dp))
                }
            }
            // Same as variant 2: a custom_fields header with no trailing call.
            7 -> {
                var flags = p3
                if (flags and 6 == 0) {
                    flags = flags or (if (p2.changed(p1)) 4 else 2)
                }
                if (flags and 0x13 == 18 && p2.skipping) {
                    p2.skipToGroupEnd()
                }
                else {
                    val modifier = Modifier
                    val padding = 16f
                    ListHeader.content(
                        la.B_2.S(p2, R.string.custom_fields),
                        null,
                        with(p1) { (ModifierUtils.margin(Modifier.fillMaxWidth(), 3).padding(
                                horizontal = padding.dp
                            )).animateItem() },
                        p2,
                        0,
                        2
                    )
                }
            }
            // Same as variant 3: an additional_options header, then height 8.dp.
            8 -> {
                var flags = p3
                if (flags and 6 == 0) {
                    flags = flags or (if (p2.changed(p1)) 4 else 2)
                }
                if (flags and 0x13 == 18 && p2.skipping) {
                    p2.skipToGroupEnd()
                }
                else {
                    val modifier = Modifier
                    val padding = 16f
                    ListHeader.content(
                        la.B_2.S(p2, R.string.additional_options),
                        null,
                        with(p1) { (ModifierUtils.margin(Modifier.fillMaxWidth(), 3).padding(
                                horizontal = padding.dp
                            )).animateItem() },
                        p2,
                        0,
                        2
                    )
                    h0.d_2.a(p2, modifier.height(8.dp))
                }
            }
            // Same as variant 4: height 88.dp.
            9 -> {
                if (p3 and 0x11 == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                }
                else {
                    val modifier = Modifier
                    h0.d_2.a(p2, modifier.height(88.dp))
                }
            }
            // Same as variant 0: height 12.dp.
            10 -> {
                if (p3 and 0x11 == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                }
                else {
                    h0.d_2.a(p2, Modifier.height(12.dp))
                }
            }
            // Follows the variant 3 pattern, but the header title comes from
            // R.string.item_information.
            11 -> {
                var flags = p3
                if (flags and 6 == 0) {
                    flags = flags or (if (p2.changed(p1)) 4 else 2)
                }
                if (flags and 0x13 == 18 && p2.skipping) {
                    p2.skipToGroupEnd()
                }
                else {
                    val modifier = Modifier
                    val padding = 16f
                    ListHeader.content(
                        la.B_2.S(p2, R.string.item_information),
                        null,
                        with(p1) { (ModifierUtils.margin(Modifier.fillMaxWidth(), 3).padding(
                                horizontal = padding.dp
                            )).animateItem() },
                        p2,
                        0,
                        2
                    )
                    h0.d_2.a(p2, modifier.height(8.dp))
                }
            }
            // Follows the variant 3 pattern, with the title from R.string.attachments.
            12 -> {
                var flags = p3
                if (flags and 6 == 0) {
                    flags = flags or (if (p2.changed(p1)) 4 else 2)
                }
                if (flags and 0x13 == 18 && p2.skipping) {
                    p2.skipToGroupEnd()
                }
                else {
                    val modifier = Modifier
                    val padding = 16f
                    ListHeader.content(
                        la.B_2.S(p2, R.string.attachments),
                        null,
                        with(p1) { (ModifierUtils.margin(Modifier.fillMaxWidth(), 3).padding(
                                horizontal = padding.dp
                            )).animateItem() },
                        p2,
                        0,
                        2
                    )
                    h0.d_2.a(p2, modifier.height(8.dp))
                }
            }
            // Same as variant 2.
            13 -> {
                var flags = p3
                if (flags and 6 == 0) {
                    flags = flags or (if (p2.changed(p1)) 4 else 2)
                }
                if (flags and 0x13 == 18 && p2.skipping) {
                    p2.skipToGroupEnd()
                }
                else {
                    val modifier = Modifier
                    val padding = 16f
                    ListHeader.content(
                        la.B_2.S(p2, R.string.custom_fields),
                        null,
                        with(p1) { (ModifierUtils.margin(Modifier.fillMaxWidth(), 3).padding(
                                horizontal = padding.dp
                            )).animateItem() },
                        p2,
                        0,
                        2
                    )
                }
            }
            // Same as variant 3.
            14 -> {
                var flags = p3
                if (flags and 6 == 0) {
                    flags = flags or (if (p2.changed(p1)) 4 else 2)
                }
                if (flags and 0x13 == 18 && p2.skipping) {
                    p2.skipToGroupEnd()
                }
                else {
                    val modifier = Modifier
                    val padding = 16f
                    ListHeader.content(
                        la.B_2.S(p2, R.string.additional_options),
                        null,
                        with(p1) { (ModifierUtils.margin(Modifier.fillMaxWidth(), 3).padding(
                                horizontal = padding.dp
                            )).animateItem() },
                        p2,
                        0,
                        2
                    )
                    h0.d_2.a(p2, modifier.height(8.dp))
                }
            }
            // Same as variant 4.
            15 -> {
                if (p3 and 0x11 == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                }
                else {
                    val modifier = Modifier
                    h0.d_2.a(p2, modifier.height(88.dp))
                }
            }
            // Same as variant 0.
            16 -> {
                if (p3 and 0x11 == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                }
                else {
                    h0.d_2.a(p2, Modifier.height(12.dp))
                }
            }
            // Same as variant 1.
            17 -> {
                if (p3 and 0x11 == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                }
                else {
                    h0.d_2.a(p2, Modifier.height(8.dp))
                }
            }
            // Same as variant 2.
            18 -> {
                var flags = p3
                if (flags and 6 == 0) {
                    flags = flags or (if (p2.changed(p1)) 4 else 2)
                }
                if (flags and 0x13 == 18 && p2.skipping) {
                    p2.skipToGroupEnd()
                }
                else {
                    val modifier = Modifier
                    val padding = 16f
                    ListHeader.content(
                        la.B_2.S(p2, R.string.custom_fields),
                        null,
                        with(p1) { (ModifierUtils.margin(Modifier.fillMaxWidth(), 3).padding(
                                horizontal = padding.dp
                            )).animateItem() },
                        p2,
                        0,
                        2
                    )
                }
            }
            // Same as variant 3.
            19 -> {
                var flags = p3
                if (flags and 6 == 0) {
                    flags = flags or (if (p2.changed(p1)) 4 else 2)
                }
                if (flags and 0x13 == 18 && p2.skipping) {
                    p2.skipToGroupEnd()
                }
                else {
                    val modifier = Modifier
                    val padding = 16f
                    ListHeader.content(
                        la.B_2.S(p2, R.string.additional_options),
                        null,
                        with(p1) { (ModifierUtils.margin(Modifier.fillMaxWidth(), 3).padding(
                                horizontal = padding.dp
                            )).animateItem() },
                        p2,
                        0,
                        2
                    )
                    h0.d_2.a(p2, modifier.height(8.dp))
                }
            }
            // Same as variant 4.
            20 -> {
                if (p3 and 0x11 == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                }
                else {
                    val modifier = Modifier
                    h0.d_2.a(p2, modifier.height(88.dp))
                }
            }
            // Same as variant 0.
            21 -> {
                if (p3 and 0x11 == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                }
                else {
                    h0.d_2.a(p2, Modifier.height(12.dp))
                }
            }
            // Same as variant 2, and the last custom_fields header case.
            22 -> {
                var flags = p3
                if (flags and 6 == 0) {
                    flags = flags or (if (p2.changed(p1)) 4 else 2)
                }
                if (flags and 0x13 == 18 && p2.skipping) {
                    p2.skipToGroupEnd()
                }
                else {
                    val modifier = Modifier
                    val padding = 16f
                    ListHeader.content(
                        la.B_2.S(p2, R.string.custom_fields),
                        null,
                        with(p1) { (ModifierUtils.margin(Modifier.fillMaxWidth(), 3).padding(
                                horizontal = padding.dp
                            )).animateItem() },
                        p2,
                        0,
                        2
                    )
                }
            }
            // Same as variant 3, and the last additional_options header case.
            23 -> {
                var flags = p3
                if (flags and 6 == 0) {
                    flags = flags or (if (p2.changed(p1)) 4 else 2)
                }
                if (flags and 0x13 == 18 && p2.skipping) {
                    p2.skipToGroupEnd()
                }
                else {
                    val modifier = Modifier
                    val padding = 16f
                    ListHeader.content(
                        la.B_2.S(p2, R.string.additional_options),
                        null,
                        with(p1) { (ModifierUtils.margin(Modifier.fillMaxWidth(), 3).padding(
                                horizontal = padding.dp
                            )).animateItem() },
                        p2,
                        0,
                        2
                    )
                    h0.d_2.a(p2, modifier.height(8.dp))
                }
            }
            else -> {
                // Catches variant 24, the last companion instance, and any other value passed to
                // the public constructor, negatives included; all of them yield the 88.dp call.
                if (p3 and 0x11 == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                }
                else {
                    val modifier = Modifier
                    h0.d_2.a(p2, modifier.height(88.dp))
                }
            }
        }
    }

    companion object {

        /**
         * Variant 0, height 12.dp; the 12.dp instances with suffixes A to E map to variants 0, 5,
         * 10, 16 and 21.
         */
        @JvmField
        val itemSpacer12A = LazyItemContent(0)

        @JvmField
        val itemSpacer8A = LazyItemContent(1)

        @JvmField
        val itemLabelA = LazyItemContent(2)

        @JvmField
        val itemLabelSpacerA = LazyItemContent(3)

        /**
         * Variant 4, which passes height 88.dp through h0.d_2.a rather than calling
         * ListHeader.content.
         */
        @JvmField
        val itemDividerA = LazyItemContent(4)

        @JvmField
        val itemSpacer12B = LazyItemContent(5)

        @JvmField
        val itemSpacer8B = LazyItemContent(6)

        @JvmField
        val itemLabelB = LazyItemContent(7)

        @JvmField
        val itemLabelSpacerB = LazyItemContent(8)

        @JvmField
        val itemDividerB = LazyItemContent(9)

        @JvmField
        val itemSpacer12C = LazyItemContent(10)

        /**
         * Variant 11: a header from R.string.item_information, then height 8.dp.
         */
        @JvmField
        val itemLabelSpacerC = LazyItemContent(11)

        /**
         * Variant 12: a header from R.string.attachments, then height 8.dp.
         */
        @JvmField
        val itemLabelSpacerD = LazyItemContent(12)

        @JvmField
        val itemLabelC = LazyItemContent(13)

        @JvmField
        val itemLabelSpacerE = LazyItemContent(14)

        @JvmField
        val itemDividerC = LazyItemContent(15)

        @JvmField
        val itemSpacer12D = LazyItemContent(16)

        @JvmField
        val itemSpacer8C = LazyItemContent(17)

        @JvmField
        val itemLabelD = LazyItemContent(18)

        @JvmField
        val itemLabelSpacerF = LazyItemContent(19)

        @JvmField
        val itemDividerD = LazyItemContent(20)

        @JvmField
        val itemSpacer12E = LazyItemContent(21)

        @JvmField
        val itemLabelE = LazyItemContent(22)

        @JvmField
        val itemLabelSpacerG = LazyItemContent(23)

        /**
         * Variant 24 has no case of its own and is served by the else branch.
         */
        @JvmField
        val itemDividerE = LazyItemContent(24)
    }
}
