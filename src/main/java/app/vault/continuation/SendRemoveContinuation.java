/*
 * Resume frame for SendService.removeSend. It stores the resumed value, marks itself resumed and
 * calls removeSend again with a null argument and this frame.
 */
package app.vault.continuation;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendRemoveContinuation extends ContinuationImpl {
  public Object result;
  public int resultLabel;
  public final SendService service;

  public SendRemoveContinuation(SendService service, ContinuationImpl continuation) {
    super(continuation);
    this.service = service;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // flags the frame as resumed for the owner's state machine
    this.resultLabel |= Integer.MIN_VALUE;
    Object out = this.service.removeSend(null, this);
    // If removeSend suspends again the marker goes straight back; otherwise the value is boxed.
    return out == CoroutineSingletons.COROUTINE_SUSPENDED ? out : app.util.ResultBox.box(out);
  }
}
