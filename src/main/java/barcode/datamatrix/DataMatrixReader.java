/*
 * Decodes a Data Matrix symbol from a binarized image and wraps the decoded text, bytes and
 * metadata in a ZXing Result. With the PURE_BARCODE hint it treats the black bounding box as an
 * unrotated symbol and samples one pixel per module directly. Otherwise it finds a white-bounded
 * rectangle and ranks the sides by counts of black/white transitions to place the corner where the
 * two quiet sides meet. It then estimates and refines the corners and samples a grid through a
 * perspective transform. Both paths pass the module matrix to the shared Decoder and then to
 * createDecoded.
 */
package barcode.datamatrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.PerspectiveTransform;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import com.google.zxing.datamatrix.decoder.Decoder;

import detection.DataMatrixDetector;

import com.google.zxing.common.detector.WhiteRectangleDetector;

import java.util.ArrayList;
import java.util.Map;

import tracing.TraceNames;

public final class DataMatrixReader implements Reader {

    /**
     * Empty corner list reported by the pure path, which locates no corners.
     */
    public static final ResultPoint[] NO_POINTS = new ResultPoint[0];
    
    /**
     * Created once per reader and used by both decode paths.
     */
    public final Decoder sampler;

    public DataMatrixReader() {
        this.sampler = new Decoder();
    }

    @Override
    public final Result decode(BinaryBitmap image) throws ChecksumException, FormatException, NotFoundException {
        return decode(image, null);
    }

    /**
     * Does nothing, because decode stores nothing on the reader between calls.
     */
    @Override
    public final void reset() {
    }

    @Override
    public final Result decode(BinaryBitmap image, Map hints) throws ChecksumException, FormatException, NotFoundException {
        DecoderResult qrcode;
        ResultPoint[] vertices;
        Decoder sampler = this.sampler;
        // Only the presence of the hint key matters, not its value.
        if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            BitMatrix bits = image.getBlackMatrix();
            int[] leftTopBlack = bits.getTopLeftOnBit();
            int[] rightBottomBlack = bits.getBottomRightOnBit();
            // An image with no black pixel has no symbol.
            if (leftTopBlack == null || rightBottomBlack == null) {
                throw NotFoundException.getNotFoundInstance();
            }
            int width = bits.getWidth();
            int x = leftTopBlack[0];
            int y = leftTopBlack[1];
            // Walk along the first dark module to measure the module size.
            for (; x < width && bits.get(x, y); x++) {}
            // If the run reaches the right edge it never ended, so the module size cannot be
            // measured.
            if (x == width) {
                throw NotFoundException.getNotFoundInstance();
            }
            int left = leftTopBlack[0];
            // Example: the first black pixel is at x=10 and the first white pixel is at x=14, so
            // moduleSize is 4.
            int moduleSize = x - left;
            if (moduleSize == 0) {
                throw NotFoundException.getNotFoundInstance();
            }
            int top = leftTopBlack[1];
            int bottom = rightBottomBlack[1];
            // The spans include both end pixels, and integer division drops any partial module.
            // For example, x from 10 to 49 is 40 pixels, which is 10 modules of size 4.
            int countX = (rightBottomBlack[0] - left + 1) / moduleSize;
            int countY = (bottom - top + 1) / moduleSize;
            if (countX <= 0 || countY <= 0) {
                throw NotFoundException.getNotFoundInstance();
            }
            // Each module is sampled at its centre, half a module in from its top-left pixel. With
            // size 4 and left 10, the first sample is at x=12.
            int halfTop = moduleSize / 2;
            int startY = top + halfTop;
            int startX = left + halfTop;
            BitMatrix newBits = new BitMatrix(countX, countY);
            for (int rowIdx = 0; rowIdx < countY; rowIdx++) {
                int py = (rowIdx * moduleSize) + startY;
                for (int colIdx = 0; colIdx < countX; colIdx++) {
                    int px = (colIdx * moduleSize) + startX;
                    if (bits.get(px, py)) {
                        newBits.set(colIdx, rowIdx);
                    }
                }
            }
            qrcode = sampler.decode(newBits);
            vertices = NO_POINTS;
            return createDecoded(qrcode, vertices);
        }
        BitMatrix bits = image.getBlackMatrix();
        DataMatrixDetector detector = new DataMatrixDetector(bits);
        WhiteRectangleDetector helper = detector.rectangleDetector;
        // Each side's transition count is taken between consecutive points of this cycle. Indices
        // 2 and 3 are read crosswise so the cycle runs around the rectangle.
        ResultPoint[] cornerPoints = helper.detect();
        ResultPoint topLeft = cornerPoints[0];
        ResultPoint bottomLeft = cornerPoints[1];
        ResultPoint bottomRight = cornerPoints[3];
        ResultPoint topRight = cornerPoints[2];
        // A solid finder edge crosses few black/white changes, while an alternating timing edge
        // crosses many.
        int top = detector.transitionsBetween(topLeft, bottomLeft);
        int bot = detector.transitionsBetween(bottomLeft, bottomRight);
        int right = detector.transitionsBetween(bottomRight, topRight);
        int left = detector.transitionsBetween(topRight, topLeft);
        ResultPoint[] ordered = new ResultPoint[4];
        ordered[0] = topRight;
        ordered[1] = topLeft;
        ordered[2] = bottomLeft;
        ordered[3] = bottomRight;
        // Rotate the corners so that the side with the fewest transitions comes first.
        int minorRun1 = top;
        // After each test, the side with the fewest transitions so far lies between ordered[1] and
        // ordered[2]. On a tie, the earlier side is kept.
        if (minorRun1 > bot) {
            ordered[0] = topLeft;
            ordered[1] = bottomLeft;
            ordered[2] = bottomRight;
            ordered[3] = topRight;
            minorRun1 = bot;
        }
        int minorRun2 = minorRun1;
        if (minorRun1 > right) {
            ordered[0] = bottomLeft;
            ordered[1] = bottomRight;
            ordered[2] = topRight;
            ordered[3] = topLeft;
            minorRun2 = right;
        }
        if (minorRun2 > left) {
            ordered[0] = bottomRight;
            ordered[1] = topRight;
            ordered[2] = topLeft;
            ordered[3] = bottomLeft;
        }
        ResultPoint rotA = ordered[0];
        ResultPoint rotB = ordered[1];
        ResultPoint rotC = ordered[2];
        ResultPoint rotD = ordered[3];
        // B and C are each moved toward the other. The move uses a divisor scaled from the A–D
        // count, so the resulting transition counts decide which end of the quietest side meets
        // the other quiet side.
        int shift = (detector.transitionsBetween(rotA, rotD) + 1) * 4;
        ResultPoint shiftedB = DataMatrixDetector.shiftPoint(rotB, rotC, shift);
        ResultPoint shiftedC = DataMatrixDetector.shiftPoint(rotC, rotB, shift);
        // In either branch, ordered is set so that ordered[1] holds the end chosen by this
        // comparison.
        if (detector.transitionsBetween(shiftedB, rotA) < detector.transitionsBetween(shiftedC, rotD)) {
            ordered[0] = rotA;
            ordered[1] = rotB;
            ordered[2] = rotC;
            ordered[3] = rotD;
        } else {
            ordered[0] = rotB;
            ordered[1] = rotC;
            ordered[2] = rotD;
            ordered[3] = rotA;
        }
        ResultPoint cornerA = ordered[0];
        ResultPoint cornerB = ordered[1];
        ResultPoint cornerC = ordered[2];
        ResultPoint cornerD = ordered[3];
        int transitionsAD = detector.transitionsBetween(cornerA, cornerD);
        ResultPoint shiftedA = DataMatrixDetector.shiftPoint(cornerA, cornerB, (detector.transitionsBetween(cornerB, cornerD) + 1) * 4);
        ResultPoint shiftedC2 = DataMatrixDetector.shiftPoint(cornerC, cornerB, (transitionsAD + 1) * 4);
        int transitionsFromA = detector.transitionsBetween(shiftedA, cornerD);
        int transitionsFromC = detector.transitionsBetween(shiftedC2, cornerD);
        // Two estimates for the fourth corner; keep the valid one with fewer transitions.
        float stepsA = transitionsFromA + 1;
        // Each candidate moves D along side B–C or B–A by that side divided by a module count. For
        // example, a 100-pixel side with 9 transitions gives a 10-pixel step.
        ResultPoint candidate1 = new ResultPoint((cornerC.getX() - cornerB.getX()) / stepsA + cornerD.getX(), (cornerC.getY() - cornerB.getY()) / stepsA + cornerD.getY());
        float stepsC = transitionsFromC + 1;
        ResultPoint candidate2 = new ResultPoint((cornerA.getX() - cornerB.getX()) / stepsC + cornerD.getX(), (cornerA.getY() - cornerB.getY()) / stepsC + cornerD.getY());
        ResultPoint detected4th = candidate1;
        // A candidate that fails isValid is dropped, and if both fail the symbol is rejected.
        if (!detector.isValid(candidate1)) {
            if (!detector.isValid(candidate2)) {
                detected4th = null;
            } else {
                detected4th = candidate2;
            }
        } else if (detector.isValid(candidate2)) {
            int firstA = detector.transitionsBetween(shiftedA, candidate1);
            int firstSum = detector.transitionsBetween(shiftedC2, candidate1) + firstA;
            int secondA = detector.transitionsBetween(shiftedA, candidate2);
            if (firstSum <= detector.transitionsBetween(shiftedC2, candidate2) + secondA) {
                detected4th = candidate2;
            }
        }
        ordered[3] = detected4th;
        if (detected4th == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        ResultPoint pointA = ordered[0];
        ResultPoint pointB = ordered[1];
        ResultPoint pointC = ordered[2];
        int dimA = detector.transitionsBetween(pointA, detected4th) + 1;
        ResultPoint towardB1 = DataMatrixDetector.shiftPoint(pointA, pointB, (detector.transitionsBetween(pointC, detected4th) + 1) * 4);
        ResultPoint towardB2 = DataMatrixDetector.shiftPoint(pointC, pointB, dimA * 4);
        int transitionsTop = detector.transitionsBetween(towardB1, detected4th);
        int dimTop = transitionsTop + 1;
        int transitionsRight = detector.transitionsBetween(towardB2, detected4th);
        int dimRight = transitionsRight + 1;
        // Data Matrix dimensions are even. An odd module count therefore uses the next even
        // number: 10 transitions give 11 modules, which becomes a divisor of 12.
        int verticalDivisor1 = (dimTop & 1) == 1 ? (transitionsTop + 2) : dimTop;
        int horizontalDivisor3 = (dimRight & 1) == 1 ? (transitionsRight + 2) : dimRight;
        ResultPoint[] cornerlist = new ResultPoint[4];
        // Centroid of the four corners, given to moveAway together with each corner.
        float midX = (pointA.getX() + pointB.getX() + pointC.getX() + detected4th.getX()) / 4.0f;
        float midY = (pointA.getY() + pointB.getY() + pointC.getY() + detected4th.getY()) / 4.0f;
        ResultPoint centerA = DataMatrixDetector.moveAway(pointA, midX, midY);
        ResultPoint centerB = DataMatrixDetector.moveAway(pointB, midX, midY);
        ResultPoint centerC = DataMatrixDetector.moveAway(pointC, midX, midY);
        ResultPoint centerD = DataMatrixDetector.moveAway(detected4th, midX, midY);
        // Each adjusted corner is shifted toward its two neighbours, using the even module counts
        // times 4 as shiftPoint divisors.
        int horizontalDivisor2 = horizontalDivisor3 * 4;
        int horizontalDivisor1 = verticalDivisor1 * 4;
        ResultPoint point4 = DataMatrixDetector.shiftPoint(centerA, centerB, horizontalDivisor2);
        cornerlist[0] = DataMatrixDetector.shiftPoint(point4, centerD, horizontalDivisor1);
        ResultPoint point3 = DataMatrixDetector.shiftPoint(centerB, centerA, horizontalDivisor2);
        cornerlist[1] = DataMatrixDetector.shiftPoint(point3, centerC, horizontalDivisor1);
        ResultPoint point2 = DataMatrixDetector.shiftPoint(centerC, centerD, horizontalDivisor2);
        cornerlist[2] = DataMatrixDetector.shiftPoint(point2, centerB, horizontalDivisor1);
        ResultPoint point1 = DataMatrixDetector.shiftPoint(centerD, centerC, horizontalDivisor2);
        cornerlist[3] = DataMatrixDetector.shiftPoint(point1, centerA, horizontalDivisor1);
        ResultPoint r1 = cornerlist[0];
        ResultPoint r2 = cornerlist[1];
        ResultPoint r3 = cornerlist[2];
        ResultPoint r4 = cornerlist[3];
        int width3 = detector.transitionsBetween(r1, r4) + 1;
        int height3 = detector.transitionsBetween(r3, r4) + 1;
        // The sampling grid size is also forced to even.
        if ((width3 & 1) == 1) width3 += 1;
        if ((height3 & 1) == 1) height3 += 1;
        // Nearly square symbols are treated as square.
        if (width3 * 4 < height3 * 6 && height3 * 4 < width3 * 6) {
            // Example: for 20 by 24, 80 < 144 and 96 < 120, so both sides become 24, the larger
            // one.
            int avg = Math.max(width3, height3);
            width3 = avg;
            height3 = avg;
        }
        float scaleX = (float) width3;
        // Module centres at offset 0.5 in the grid map onto r1, r4, r3 and r2 in turn, so the
        // sampled matrix follows the refined corners.
        BitMatrix samples = TraceNames.sampleGrid(bits, width3, height3,
            PerspectiveTransform.quadrilateralToQuadrilateral(0.5f, 0.5f, scaleX - 0.5f, 0.5f, scaleX - 0.5f, height3 - 0.5f, 0.5f, height3 - 0.5f, r1.getX(), r1.getY(), r4.getX(), r4.getY(), r3.getX(), r3.getY(), r2.getX(), r2.getY()));
        // The refined corners, not the raw detector points, are reported as result points.
        vertices = cornerlist;
        qrcode = sampler.decode(samples);
        return createDecoded(qrcode, vertices);
    }

    /**
     * Byte segments and the EC level are attached only when the decoder supplies them. The
     * corrected-error count and the symbology identifier are set for every result.
     */
    private static Result createDecoded(DecoderResult qrcode, ResultPoint[] vertices) {
        BarcodeFormat format = BarcodeFormat.DATA_MATRIX;
        String text = qrcode.getText();
        byte[] rawBytes = qrcode.getRawBytes();
        Result result = new Result(text, rawBytes, vertices, format);
        java.util.List byteSegments = qrcode.getByteSegments();
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = qrcode.getECLevel();
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        result.putMetadata(ResultMetadataType.ERRORS_CORRECTED, qrcode.getErrorsCorrected());
        // The identifier is the prefix "]d" followed by the decoder's modifier.
        result.putMetadata(ResultMetadataType.SYMBOLOGY_IDENTIFIER, "]d" + qrcode.getSymbologyModifier());
        return result;
    }

}
