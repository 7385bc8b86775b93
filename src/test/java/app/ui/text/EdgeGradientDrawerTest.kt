/*
 * Runs EdgeGradientDrawer against a recording draw scope of 360 by 100 and reads back the draw
 * calls as strings. The private Scope adds drawContent and a chosen layout direction to the
 * recorder. As a result, the content pass and the divider line land in one list in the order they
 * were drawn.
 */
package app.ui.text

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.RecordingDrawScope
import androidx.compose.ui.unit.LayoutDirection
import graphics.color.ColorKt
import org.junit.Assert.assertEquals
import org.junit.Test

class EdgeGradientDrawerTest {
    /**
     * Everything except layoutDirection and drawContent is delegated to the recorder, so the
     * drawer's own calls are recorded too.
     */
    private class Scope(val recorder: RecordingDrawScope, override val layoutDirection: LayoutDirection) :
        ContentDrawScope, DrawScope by recorder {
        override fun drawContent() {
            recorder.drawn.add("content")
        }
    }

    private fun draw(direction: LayoutDirection, divider: Boolean): List<String> {
        val scope = Scope(RecordingDrawScope(Size(360f, 100f)), direction)
        // Worked example: width 360 with a start inset of 16 and an end inset of 40 puts the line
        // from x=16 to 360-40=320. y=98 lies 2 px above the bottom edge of 100, half of the 4
        // passed after the divider flag.
        EdgeGradientDrawer(16f, 40f, divider, 4f, ColorKt.fromLong(0xFF112233), 1f, 1).invoke(scope)
        return scope.recorder.drawn
    }

    @Test
    fun dividerSitsOnTheBottomEdgeInsetFromStartAndMirrorsInRtl() {
        val ltr = draw(LayoutDirection.Ltr, true)
        // Content is drawn first, so the divider paints over it.
        assertEquals("content", ltr[0])
        assertEquals(true, ltr[1].startsWith("line Offset(x=16.0, y=98.0) Offset(x=320.0, y=98.0)"))
        // Right to left, the 16 px start inset is on the right and the 40 px end inset on the left.
        val rtl = draw(LayoutDirection.Rtl, true)
        // Mirrored: 360-16=344 on the right, running to x=40 on the left.
        assertEquals(true, rtl[1].startsWith("line Offset(x=344.0, y=98.0) Offset(x=40.0, y=98.0)"))
        // Without the divider flag, drawContent is the only call.
        assertEquals(listOf("content"), draw(LayoutDirection.Ltr, false))
    }
}
