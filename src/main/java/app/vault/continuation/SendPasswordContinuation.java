/*
 * Resume frame for SendService.getSendPassword, which takes only a continuation. On resume it
 * saves the incoming value, flags the label and calls that method again.
 */
package app.vault.continuation;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendPasswordContinuation extends ContinuationImpl {
  public Object result;
  public int resultLabel;
  public final SendService service;

  public SendPasswordContinuation(SendService service, ContinuationImpl continuation) {
    // Links this frame to the calling continuation, which gets the final result or failure.
    super(continuation);
    this.service = service;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // flags the frame as resumed for the owner's state machine
    this.resultLabel |= Integer.MIN_VALUE;
    Object out = this.service.getSendPassword(this);
    return out == CoroutineSingletons.COROUTINE_SUSPENDED ? out : app.util.ResultBox.box(out);
  }
}
