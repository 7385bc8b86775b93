/*
 * Continuation for the suspending CaptureCallback.requestImage call. Its spilled fields keep the
 * callback, a value, bounds and two ints alive across a suspension. invokeSuspend stores the
 * resumed result and re-enters requestImage with this object.
 */
package app.scroll.capture;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScrollCaptureContinuation extends ContinuationImpl {
    public CaptureCallback spilledCallback;
    public Object spilledValue;
    public H1.i_2 spilledBounds;
    /**
     * savedStart and savedEnd keep two int locals of requestImage while it is suspended.
     */
    public int savedStart;
    public int savedEnd;
    public Object result;
    public int label;
    public final CaptureCallback callback;

    public ScrollCaptureContinuation(CaptureCallback callback, ContinuationImpl completion) {
        super(completion);
        this.callback = callback;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        // Marks the state machine as resumed.
        label |= 0x80000000;
        return CaptureCallback.requestImage(callback, null, null, this);
    }
}
