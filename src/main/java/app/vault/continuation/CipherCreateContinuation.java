/*
 * Resume frame for CipherService.createCipher. It stores what it is resumed with, flags its label,
 * then calls createCipher again with nulls and this frame, and returns either the suspension
 * marker or a boxed result.
 */
package app.vault.continuation;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CipherCreateContinuation extends ContinuationImpl {
  public Object result;
  public int resultLabel;
  public final CipherService service;

  public CipherCreateContinuation(CipherService service, ContinuationImpl continuation) {
    // The parent continuation given here is the one the finished result is delivered to.
    super(continuation);
    this.service = service;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // flags the frame as resumed for the owner's state machine
    this.resultLabel |= Integer.MIN_VALUE;
    Object out = this.service.createCipher(null, null, this);
    return out == CoroutineSingletons.COROUTINE_SUSPENDED ? out : app.util.ResultBox.box(out);
  }
}
