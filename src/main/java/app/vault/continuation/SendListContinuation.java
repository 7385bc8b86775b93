/*
 * Resume frame for SendService.listSends. invokeSuspend records the resumed value, flags its label
 * and calls listSends again with one null and this frame.
 */
package app.vault.continuation;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendListContinuation extends ContinuationImpl {
  public Object result;
  /**
   * State index for listSends; the sign bit set on resume keeps the low bits, so 3 becomes
   * 0x80000003.
   */
  public int resultLabel;
  public final SendService service;

  public SendListContinuation(SendService service, ContinuationImpl continuation) {
    super(continuation);
    this.service = service;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // flags the frame as resumed for the owner's state machine
    this.resultLabel |= Integer.MIN_VALUE;
    Object out = this.service.listSends(null, this);
    return out == CoroutineSingletons.COROUTINE_SUSPENDED ? out : app.util.ResultBox.box(out);
  }
}
