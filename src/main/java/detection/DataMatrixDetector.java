package detection;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.detector.WhiteRectangleDetector;

/**
 * Geometry helpers of the Data Matrix corner detection: counting black/white transitions along a
 * line of the image, and moving points along or away from each other.
 */
public final class DataMatrixDetector {
    public final BitMatrix image;
    public final WhiteRectangleDetector rectangleDetector;

    public DataMatrixDetector(BitMatrix image) throws NotFoundException {
        this.image = image;
        this.rectangleDetector = new WhiteRectangleDetector(image);
    }

    public final boolean isValid(ResultPoint p) {
        return p.getX() >= 0 && p.getX() < image.getWidth() && p.getY() >= 0 && p.getY() < image.getHeight();
    }

    /** The point moved from {@code from} towards {@code to} by 1/(div+1) of their distance. */
    public static ResultPoint shiftPoint(ResultPoint from, ResultPoint to, int div) {
        float dx = (to.getX() - from.getX()) / (div + 1);
        float dy = (to.getY() - from.getY()) / (div + 1);
        return new ResultPoint(from.getX() + dx, from.getY() + dy);
    }

    /** The point moved by one pixel on each axis, away from (fromX, fromY). */
    public static ResultPoint moveAway(ResultPoint point, float fromX, float fromY) {
        float x = point.getX();
        float y = point.getY();
        x = x < fromX ? x - 1 : x + 1;
        y = y < fromY ? y - 1 : y + 1;
        return new ResultPoint(x, y);
    }

    /** Number of colour changes met walking the straight line between the two points. */
    public final int transitionsBetween(ResultPoint from, ResultPoint to) {
        int x0 = (int) from.getX();
        int y0 = (int) from.getY();
        int x1 = (int) to.getX();
        int y1 = Math.min(image.getHeight() - 1, (int) to.getY());
        boolean steep = Math.abs(y1 - y0) > Math.abs(x1 - x0);
        if (steep) {
            int t = x0; x0 = y0; y0 = t;
            t = x1; x1 = y1; y1 = t;
        }
        int dx = Math.abs(x1 - x0);
        int dy = Math.abs(y1 - y0);
        int error = -dx / 2;
        int ystep = y0 < y1 ? 1 : -1;
        int xstep = x0 < x1 ? 1 : -1;
        int transitions = 0;
        boolean inBlack = image.get(steep ? y0 : x0, steep ? x0 : y0);
        for (int x = x0, y = y0; x != x1; x += xstep) {
            boolean isBlack = image.get(steep ? y : x, steep ? x : y);
            if (isBlack != inBlack) {
                transitions++;
                inBlack = isBlack;
            }
            error += dy;
            if (error > 0) {
                if (y == y1) {
                    break;
                }
                y += ystep;
                error -= dx;
            }
        }
        return transitions;
    }
}
