/*
 * Resume frame for SendService.accessSend. invokeSuspend stores the incoming value and calls
 * accessSend again with two nulls and this frame; cachedService can hold a SendService for the
 * owner across a suspension.
 */
package app.vault.continuation;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendAccessContinuation extends ContinuationImpl {
  public SendService cachedService;
  public Object result;
  public int resultLabel;
  public final SendService owner;

  public SendAccessContinuation(SendService service, ContinuationImpl continuation) {
    super(continuation);
    this.owner = service;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // Holds the value or failure of the awaited call, read by accessSend after it resumes.
    this.result = obj;
    // flags the frame as resumed for the owner's state machine
    this.resultLabel |= Integer.MIN_VALUE;
    Object out = this.owner.accessSend(null, null, this);
    return out == CoroutineSingletons.COROUTINE_SUSPENDED ? out : app.util.ResultBox.box(out);
  }
}
