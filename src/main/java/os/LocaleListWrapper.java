package os;

import android.os.LocaleList;

/**
 * Wraps a platform LocaleList; two wrappers are equal when their lists are.
 */
public final class LocaleListWrapper {
    public final LocaleList locales;

    public LocaleListWrapper(LocaleList locales) {
        this.locales = locales;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof LocaleListWrapper && locales.equals(((LocaleListWrapper) obj).locales);
    }

    @Override
    public int hashCode() {
        return locales.hashCode();
    }
}
