package tracing;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.GridSampler;
import com.google.zxing.common.PerspectiveTransform;

/** Small shared helpers: trace section labels and grid sampling of a detected symbol. */
public final class TraceNames {
    private static final int MAX_SECTION_NAME_LENGTH = 127;

    private TraceNames() {
    }

    /** A trace section label cut to the length the platform accepts. */
    public static String sectionName(String name) {
        return name.length() <= MAX_SECTION_NAME_LENGTH ? name : name.substring(0, MAX_SECTION_NAME_LENGTH);
    }

    /** Samples a dimensionX x dimensionY grid of modules from the image through the transform. */
    public static BitMatrix sampleGrid(BitMatrix image, int dimensionX, int dimensionY, PerspectiveTransform transform) throws NotFoundException {
        return GridSampler.getInstance().sampleGrid(image, dimensionX, dimensionY, transform);
    }
}
