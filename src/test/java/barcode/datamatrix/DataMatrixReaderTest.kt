/*
 * Encodes text with zxing's DataMatrixWriter, paints the modules into a luminance bitmap with a
 * white margin, and decodes with DataMatrixReader in two ways. One is corner detection inside a
 * larger picture; the other is the PURE_BARCODE hint, where the image holds only the symbol. A
 * blank bitmap is refused both ways with NotFoundException.
 */
package barcode.datamatrix

import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.NotFoundException
import com.google.zxing.ResultMetadataType
import com.google.zxing.common.BitMatrix
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.datamatrix.DataMatrixWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class DataMatrixReaderTest {
    private fun bitmapOf(matrix: BitMatrix, margin: Int): BinaryBitmap {
        // The margin is added on both sides: 240 + 2 × 40 = 320 in the detected case.
        val width = matrix.width + 2 * margin
        val height = matrix.height + 2 * margin
        // Every pixel starts white, and each set module is written as black at its offset inside
        // the margin.
        val pixels = IntArray(width * height) { 0xFFFFFF }
        for (y in 0 until matrix.height) for (x in 0 until matrix.width) {
            // Row-major index: row y+margin times the full width, plus column x+margin.
            if (matrix[x, y]) pixels[(y + margin) * width + x + margin] = 0
        }
        return BinaryBitmap(HybridBinarizer(RGBLuminanceSource(width, height, pixels)))
    }

    @Test
    fun decodesDetectedAndPureSymbols() {
        val url = "otpauth://totp/Mivera:alice@example.com?secret=JBFHX9CSUMMI2IFV"
        val symbol = DataMatrixWriter().encode(url, BarcodeFormat.DATA_MATRIX, 240, 240)
        // Found by corner detection in a larger picture.
        val detected = DataMatrixReader().decode(bitmapOf(symbol, 40))
        assertEquals(url, detected.text)
        assertEquals(BarcodeFormat.DATA_MATRIX, detected.barcodeFormat)
        // Detection reports the four corner points it found.
        assertEquals(4, detected.resultPoints.size)
        // The symbology identifier is expected in the result metadata.
        assertEquals("]d1", detected.resultMetadata[ResultMetadataType.SYMBOLOGY_IDENTIFIER])
        // Sampled directly when the image is only the symbol.
        val small = DataMatrixWriter().encode("1234", BarcodeFormat.DATA_MATRIX, 0, 0)
        val pure = DataMatrixReader().decode(bitmapOf(small, 0), mapOf(DecodeHintType.PURE_BARCODE to true))
        assertEquals("1234", pure.text)
        // The pure path samples without detecting, so it reports no points.
        assertEquals(0, pure.resultPoints.size)
    }

    @Test
    fun blankImageHasNoSymbol() {
        val blank = BitMatrix(60, 60)
        assertThrows(NotFoundException::class.java) {
            DataMatrixReader().decode(bitmapOf(blank, 10), mapOf(DecodeHintType.PURE_BARCODE to true))
        }
        // Without the hint, detection also finds nothing in the blank image.
        assertThrows(NotFoundException::class.java) { DataMatrixReader().decode(bitmapOf(blank, 10)) }
    }
}
