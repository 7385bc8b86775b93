/*
 * Holds an app's locale preference as a wrapped LocaleList parsed from a comma-separated tag
 * string. A shared empty instance serves null or empty input. Emptiness, hashing and printing use
 * the wrapped list's locales, and equality compares the wrappers.
 */
package os;

import android.os.LocaleList;

import java.util.Locale;

public final class AppLocales {
    public static final AppLocales EMPTY;
    public final LocaleListWrapper localeList;

    static {
        Locale[] locales = new Locale[0];
        // One shared empty instance, returned for every null or empty tag string.
        EMPTY = new AppLocales(new LocaleListWrapper(new LocaleList(locales)));
    }

    public AppLocales(LocaleListWrapper localeListWrapper) {
        this.localeList = localeListWrapper;
    }

    public static AppLocales fromLanguageTags(String tags) {
        // Null and "" both return the shared EMPTY instance rather than a new object.
        if (tags == null || tags.isEmpty()) {
            return EMPTY;
        }
        // Each comma-separated piece becomes one locale in the order listed. For example,
        // "en-US,fr" yields two locales.
        String[] split = tags.split(",", -1);
        int length = split.length;
        Locale[] locales = new Locale[length];
        for (int i = 0; i < length; i++) {
            String tag = split[i];
            int flag = android.os.Build.VERSION.SDK_INT;
            locales[i] = Locale.forLanguageTag(tag);
        }
        return new AppLocales(new LocaleListWrapper(new LocaleList(locales)));
    }

    public final boolean isEmpty() {
        return this.localeList.locales.isEmpty();
    }

    public final boolean equals(Object obj) {
        if (obj instanceof AppLocales) {
            return this.localeList.equals(((AppLocales) obj).localeList);
        }
        return false;
    }

    public final int hashCode() {
        return this.localeList.locales.hashCode();
    }

    public final String toString() {
        return this.localeList.locales.toString();
    }
}
