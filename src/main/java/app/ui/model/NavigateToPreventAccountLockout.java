/*
 * Stateless singleton marker: every instance equals every other, they all share one constant hash
 * and they print the class name, so INSTANCE can be compared by value or by reference.
 */
package app.ui.model;

public final class NavigateToPreventAccountLockout {
    public static final NavigateToPreventAccountLockout INSTANCE;

    static {
        NavigateToPreventAccountLockout navigateToPreventAccountLockout = new NavigateToPreventAccountLockout();
        INSTANCE = navigateToPreventAccountLockout;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Also matches any other instance built through the implicit public constructor.
        if (other instanceof NavigateToPreventAccountLockout) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 734397910;
    }

    @Override
    public final String toString() {
        return "NavigateToPreventAccountLockout";
    }
}
