package app.switchmap;

import matching.UrlMatchType;

public abstract class TypeSwitchMap {
    /**
     * Indexed by UrlMatchType ordinal. Each value is that constant's case number, 1 to 6. A slot
     * left at 0 matches no case.
     */
    public static final int[] $SwitchMap$matching$UrlMatchType;

    static {
        int[] map = new int[UrlMatchType.values().length];
        // A missing constant throws NoSuchFieldError. Catching it leaves that slot 0 and lets the
        // rest of the class initialise.
        try {
            map[UrlMatchType.DOMAIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[UrlMatchType.HOST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[UrlMatchType.STARTS_WITH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[UrlMatchType.REGULAR_EXPRESSION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[UrlMatchType.EXACT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[UrlMatchType.NEVER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$matching$UrlMatchType = map;
    }
}
