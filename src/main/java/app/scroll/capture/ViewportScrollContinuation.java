/*
 * Continuation for a suspending CaptureScroller.scrollBy call. It keeps the scroller in a spilled
 * field, and when resumed it stores the result and calls scrollBy(0, this) again so the state
 * machine continues from its label.
 */
package app.scroll.capture;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewportScrollContinuation extends ContinuationImpl {
    public CaptureScroller spilledScroller;
    public Object result;
    public int label;
    public final CaptureScroller scroller;

    public ViewportScrollContinuation(CaptureScroller scroller, ContinuationImpl completion) {
        super(completion);
        this.scroller = scroller;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        // Marks the state machine as resumed.
        label |= 0x80000000;
        return scroller.scrollBy(0.0F, this);
    }
}
