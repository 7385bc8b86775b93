package scan.finder;

import com.google.zxing.ResultPoint;

import com.google.zxing.common.BitMatrix;

import java.util.Arrays;

public abstract class FinderPatternScanner
{
    /**
     * Together the two sequences list each index from 0 to 7 exactly once.
     */
    public static final int[] FIRST_SEQUENCE = { 0, 4, 1, 5 };
    public static final int[] SECOND_SEQUENCE = { 6, 2, 7, 3 };

    // Alternating bar/space widths for the start pattern.
    public static final int[] START_RATIO = { 8, 1, 1, 1, 1, 1, 1, 3 };

    // Alternating bar/space widths for the end pattern.
    public static final int[] END_RATIO = { 7, 1, 1, 3, 1, 1, 1, 2, 1 };

    // Rotation angles in degrees.
    public static final int[] ROTATION_DEGREES = { 0, 180, 270, 90 };

    /**
     * Scans a row for a run of bars and spaces that matches a width pattern.
     * 
     * @param matrix bit matrix
     * @param offset start column
     * @param y row
     * @param limit column limit
     * @param mask expected bar/space widths
     * @param buffer run-width counters, overwritten
     * @return the start and end column of the match, or null if none
     */

    static public int[] findRatioRun(BitMatrix matrix, int offset, int y, int limit, int[] mask, int[] buffer)
    {
        // Ensures the buffer is empty.
        Arrays.fill(buffer, 0, buffer.length, 0); 

        int bufferOffset = 0;
        int maskLength = mask.length;

        // Holds the color opposite to the run being counted, so counting starts on a set (bar)
        // pixel; if the first pixel is unset, buffer[0] stays 0.
        boolean pattern = false;

        // Rewinding to the start of the bar, at most three pixels.
        for (int index = 0; matrix.get(offset, y) && offset > 0; ++index)
        {
            if (index >= 3)
            {
                break;
            }

            --offset;
        }

        int beginOffset = offset;

        // A run is only tested once a color change closes it or the column limit is reached.
        for ( ; offset < limit; ++offset)
        {
            boolean indexPattern = matrix.get(offset, y);

            // The pixel continues the current run.
            if (indexPattern != pattern)
            {
                ++buffer[bufferOffset];
            }
            else
            // The color has changed: once all runs are filled, test them and
            // drop the first bar/space pair to go on searching.
            {
                if (bufferOffset == maskLength - 1)
                {
                    float specification = ratioDeviation(buffer, mask);

                    // Matches when the mean deviation per pixel stays below 0.42.
                    if (specification < 0.42f)
                    {
                        // Here offset is the first column after the last run, so the end is
                        // exclusive.
                        return new int[]{ beginOffset, offset };
                    }

                    // Dropping a bar and the space after it keeps the buffer starting on a bar.
                    // For an 8-entry mask, runs 2 to 7 move to slots 0 to 5, slots 6 and 7 are
                    // cleared, and the new run starts in slot 6.
                    int numberOfSteps = buffer[0] + buffer[1];
                    int shiftLength = bufferOffset - 1;
                    beginOffset += numberOfSteps;

                    System.arraycopy(buffer, 2, buffer, 0, shiftLength);

                    buffer[shiftLength] = 0;
                    buffer[bufferOffset] = 0;

                    bufferOffset--;
                }
                else
                {
                    ++bufferOffset;
                }

                buffer[bufferOffset] = 1;
                pattern = !pattern;
            }
        }

        // The row ended inside the last run; offset equals limit here, so offset - 1 is the last
        // scanned column.
        if (bufferOffset == maskLength - 1 && ratioDeviation(buffer, mask) < 0.42f)
        {
            return new int[]{ beginOffset, offset - 1 };
        }

        return null;
    }

    /**
     * Finds the rows where a bar/space pattern starts and ends.
     *
     * @param matrix bit matrix
     * @param limit row limit
     * @param initialOffset column limit
     * @param patienceInterval first row to search
     * @param positionLimit start column
     * @param minimumLength minimum number of rows the pattern must span
     * @param section expected bar/space widths
     * @return the corner points of the pattern, all null if it was not found
     */

    static public ResultPoint[] locatePatterns(
            BitMatrix matrix,
            int limit,
            int initialOffset,
            int patienceInterval,
            int positionLimit,
            int minimumLength,
            int[] section
        )
    {
        ResultPoint[] finderPattern = new ResultPoint[4];
        int[] counters = new int[section.length];
        int startY = 0;
        boolean foundStart = false;
        // Only every fifth row from this one is probed for a start.
        int skipUntil = patienceInterval;

        int[] patternLimits = null;

        // Search for the start of the pattern every five rows.
        for ( ; skipUntil < limit; skipUntil += 5)
        {
            // counters is shared by every call and overwritten each time.
            patternLimits = findRatioRun(matrix, positionLimit, skipUntil, initialOffset, section, counters);

            if (patternLimits != null)
            {
                // Walk back up to the first row that still matches.
                for ( ; skipUntil > 0; --skipUntil)
                {
                    int[] previous = findRatioRun(matrix, positionLimit, skipUntil - 1, initialOffset, section, counters);

                    if (previous == null)
                    {
                        break;
                    }

                    patternLimits = previous;
                }

                startY = skipUntil;
                finderPattern[0] = new ResultPoint(patternLimits[0], (float)startY);
                finderPattern[1] = new ResultPoint(patternLimits[1], (float)startY);
                foundStart = true;
                break;
            }
        }

        int counterY = startY + 1;

        // Follow the pattern down the rows, tolerating short gaps.
        if (foundStart)
        {
            // Each later row is scanned from the last accepted left edge, and findRatioRun may
            // rewind up to three pixels from it.
            int[] next = new int[]{ (int) finderPattern[0].getX(), (int) finderPattern[1].getX() };
            int skipped = 0;

            for ( ; counterY < limit; ++counterY)
            {
                patternLimits = findRatioRun(matrix, next[0], counterY, initialOffset, section, counters);

                // A row whose left or right edge moved 5 or more pixels counts as a miss, just
                // like a row with no match.
                if (patternLimits == null || Math.abs(next[0] - patternLimits[0]) >= 5 || Math.abs(next[1] - patternLimits[1]) >= 5)
                {
                    // Up to 26 consecutive misses are tolerated; the 27th ends the walk.
                    if (skipped > 25)
                    {
                        break;
                    }

                    ++skipped;
                    continue;
                }

                skipped = 0;
                next = patternLimits;
            }

            // Steps back over the trailing misses to the last matching row. Example: match at row
            // 40, misses at 41 to 67, break at 67 with skipped 26, so 67 - 27 = 40.
            counterY = (counterY - (skipped + 1));
            finderPattern[2] = new ResultPoint(next[0], (float)counterY);
            finderPattern[3] = new ResultPoint(next[1], (float)counterY);
        }

        // Invalidates patterns that span too few rows.
        if (counterY - startY < minimumLength)
        {
            // The span is last row minus first row; rows 10 to 40 give 30.
            Arrays.fill(finderPattern, null);
        }

        return finderPattern;
    }

    /**
     * Computes the deviation between a ratio run and a desired ratio.
     * 
     * @param buffer ratio run
     * @param mask ratio to deviate from
     * @return average deviation per pixel, or positive infinity if the run does not match
     */

    static public float ratioDeviation(int[] buffer, int[] mask)
    {
        // Only buffer.length entries are read, so mask must be at least as long as buffer.
        int length = buffer.length;
        int runLength = 0;
        int maskLength = 0;

        // Calculate the run and ratio lengths.
        for (int i = 0; i < length; ++i)
        {
            runLength += buffer[i];
            maskLength += mask[i];
        }

        // Void the result if the run is smaller than the ratio.
        if (runLength < maskLength)
        {
            return Float.POSITIVE_INFINITY;
        }

        // Pixels per ratio unit. Example: START_RATIO sums to 17, so a 34-pixel run gives 2 pixels
        // per unit, an expected first bar of 16 and a per-run tolerance of 1.6 pixels.
        float pixelsOffset = (float)runLength / (float)maskLength;
        float pixelsRangeOffset = 0.8f * pixelsOffset;
        float totalLengthOffset = 0.0f;

        // Sum the deviation of each run from its expected width.
        for (int i = 0; i < length; ++i)
        {
            int steps = buffer[i];
            float pixels = (float)mask[i] * pixelsOffset;
            float rangeOffset = (float)steps > pixels ? (float)steps - pixels : pixels - (float)steps;

            // A single run that deviates too far rejects the match.
            if (rangeOffset > pixelsRangeOffset)
            {
                return Float.POSITIVE_INFINITY;
            }

            // Adds the calculated offset to the total.
            totalLengthOffset += rangeOffset;
        }

        // Total absolute deviation divided by the run's pixel count.
        return totalLengthOffset / (float)runLength;
    }
}
