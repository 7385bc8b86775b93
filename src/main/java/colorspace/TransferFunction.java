package colorspace;

/** A colour space's transfer function (OETF or EOTF) over one component value. */
public interface TransferFunction {
    double apply(double value);
}
