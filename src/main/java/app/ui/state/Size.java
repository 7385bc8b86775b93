/*
 * Pairs a width and a height into an immutable value with field-wise equality, a matching hash and
 * a readable toString.
 */
package app.ui.state;

import sizing.Buffers;

/** A width and height, each checked on construction. */
public final class Size {
    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
        // Buffers.isValidSize decides what each dimension may be. Width is checked first, and a
        // failure throws before the constructor returns, with the same message for either
        // dimension.
        if (!Buffers.isValidSize(width)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (!Buffers.isValidSize(height)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Size)) {
            return false;
        }
        Size size = (Size) obj;
        return this.width == size.width && this.height == size.height;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 combination. For example, Size(2, 3) hashes to 2*31 + 3 =
        // 65, which stays consistent with equals comparing both fields.
        return Integer.hashCode(this.height) + (Integer.hashCode(this.width) * 31);
    }

    @Override
    public final String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ')';
    }
}
