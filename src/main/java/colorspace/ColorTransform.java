package colorspace;

/** Turns a packed colour into the same colour packed in another space. */
public interface ColorTransform {
    long transform(long color);
}
