package app.settings.update;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Builds the two ComposableLambdaImpl values once at class load, one around each LockScreenContentLambda
 * constant.
 */
public abstract class LockSwitchStates {
    public static final ComposableLambdaImpl uncheckedSwitchState;
    public static final ComposableLambdaImpl checkedSwitchState;

    static {
        LockScreenContentLambda firstContent = LockScreenContentLambda.CONTENT_FIRST;
        uncheckedSwitchState = new ComposableLambdaImpl(-1771192738, false, firstContent);
        LockScreenContentLambda secondContent = LockScreenContentLambda.CONTENT_SECOND;
        checkedSwitchState = new ComposableLambdaImpl(762606154, false, secondContent);
    }
}
