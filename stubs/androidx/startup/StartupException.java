/* Stand-in for androidx.startup (served only as an AAR): the exception AppInitializer throws. */
package androidx.startup;

/** A startup component could not be discovered or created. */
public final class StartupException extends RuntimeException {
    public StartupException(Throwable throwable) {
        super(throwable);
    }
}
