package app.settings.update;

/**
 * Builds the two K0.c_2 values once at class load, one around each LockScreenContentLambda
 * constant.
 */
public abstract class LockSwitchStates {
    public static final K0.c_2 uncheckedSwitchState;
    public static final K0.c_2 checkedSwitchState;

    static {
        LockScreenContentLambda firstContent = LockScreenContentLambda.CONTENT_FIRST;
        uncheckedSwitchState = new K0.c_2(firstContent, false, -1771192738);
        LockScreenContentLambda secondContent = LockScreenContentLambda.CONTENT_SECOND;
        checkedSwitchState = new K0.c_2(secondContent, false, 762606154);
    }
}
