/*
 * Wraps one x8.AppLanguage as an AccountItem value; equality compares that field by reference, and
 * hashCode and toString are derived from it.
 */
package app.di;

public final class AppLanguageUpdate extends AccountItem {
    public final x8.AppLanguage appLanguage;

    public AppLanguageUpdate(x8.AppLanguage appLanguage) {
        this.appLanguage = appLanguage;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppLanguageUpdate)) {
            return false;
        }
        return this.appLanguage == ((AppLanguageUpdate) obj).appLanguage;
    }

    public final int hashCode() {
        // Throws NullPointerException when appLanguage is null.
        return this.appLanguage.hashCode();
    }

    public final String toString() {
        return "AppSpecificLanguageUpdate(appLanguage=" + this.appLanguage + ")";
    }
}
