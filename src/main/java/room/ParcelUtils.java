package room;

/** String helpers called by this name. */
public final class ParcelUtils {
    private ParcelUtils() {
    }

    /** Appends [value] and [end] to [sb] and returns the whole text. */
    public static String appendAndBuild(StringBuilder sb, String value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
