package scan.finder

import com.google.zxing.BarcodeFormat
import com.google.zxing.common.BitMatrix
import com.google.zxing.pdf417.PDF417Writer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class FinderPatternScannerTest {
    @Test
    fun findsStartAndStopPatternsOfAPdf417Symbol() {
        val symbol = PDF417Writer().encode("MIVERA-2FA-RECOVERY-CODE", BarcodeFormat.PDF_417, 400, 120)
        val height = symbol.height
        val width = symbol.width
        val start = FinderPatternScanner.locatePatterns(symbol, height, width, 0, 0, 10, FinderPatternScanner.START_RATIO)
        val stop = FinderPatternScanner.locatePatterns(symbol, height, width, 0, 0, 10, FinderPatternScanner.END_RATIO)
        for (corners in listOf(start, stop)) {
            assertNotNull(corners[0]); assertNotNull(corners[1]); assertNotNull(corners[2]); assertNotNull(corners[3])
            // Top-left and top-right of the pattern's run on its first row, then the same two on
            // its last row, well below.
            assertTrue(corners[0].x < corners[1].x)
            assertEquals(corners[0].y, corners[1].y, 0f)
            assertTrue(corners[2].y - corners[0].y >= 10)
            assertEquals(corners[0].x, corners[2].x, 2f)
        }
        // The start pattern is on the left of the stop pattern.
        assertTrue(start[0].x < stop[0].x)
    }

    @Test
    fun blankImageAndShortRunsMatchNothing() {
        val corners = FinderPatternScanner.locatePatterns(BitMatrix(200, 60), 60, 200, 0, 0, 10, FinderPatternScanner.START_RATIO)
        assertTrue(corners.all { it == null })
        assertNull(FinderPatternScanner.findRatioRun(BitMatrix(200, 60), 0, 5, 200, FinderPatternScanner.START_RATIO, IntArray(8)))
        // A run narrower than the pattern's 17 units cannot match it.
        assertEquals(Float.POSITIVE_INFINITY, FinderPatternScanner.ratioDeviation(intArrayOf(8, 1, 1, 1, 1, 1, 1, 2), FinderPatternScanner.START_RATIO))
        assertEquals(0f, FinderPatternScanner.ratioDeviation(intArrayOf(16, 2, 2, 2, 2, 2, 2, 6), FinderPatternScanner.START_RATIO))
    }
}
