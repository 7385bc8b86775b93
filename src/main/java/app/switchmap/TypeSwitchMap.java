/*
 * Lookup table that turns UriMatchType constants into dense case numbers for switch statements. It
 * is filled once, when the class loads.
 */
package app.switchmap;

import com.mivera.vault.UriMatchType;

public abstract class TypeSwitchMap {
    /**
     * Indexed by UriMatchType ordinal. Each value is that constant's case number, 1 to 6. A slot
     * left at 0 matches no case.
     */
    public static final int[] $SwitchMap$matching$UrlMatchType;

    static {
        // The table is sized from the enum at runtime, so a constant with no entry below keeps
        // slot 0.
        int[] map = new int[UriMatchType.values().length];
        // Each assignment sits in its own try block. A constant absent at runtime throws
        // NoSuchFieldError, which leaves that one slot at 0 instead of failing class
        // initialisation.
        try {
            map[UriMatchType.DOMAIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[UriMatchType.HOST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[UriMatchType.STARTS_WITH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[UriMatchType.REGULAR_EXPRESSION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[UriMatchType.EXACT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[UriMatchType.NEVER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$matching$UrlMatchType = map;
    }
}
