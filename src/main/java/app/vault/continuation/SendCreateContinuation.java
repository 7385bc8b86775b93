/*
 * Resume frame for CipherService.createSend. It saves the resumed value, sets the resumed flag and
 * calls createSend again with itself as the continuation.
 */
package app.vault.continuation;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendCreateContinuation extends ContinuationImpl {
  public Object result;
  public int resultLabel;
  public final CipherService service;

  public SendCreateContinuation(CipherService service, ContinuationImpl continuation) {
    super(continuation);
    this.service = service;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // flags the frame as resumed for the owner's state machine
    this.resultLabel |= Integer.MIN_VALUE;
    Object out = this.service.createSend(null, null, this);
    // A suspension marker is returned as is; a finished value is wrapped by ResultBox.box.
    return out == CoroutineSingletons.COROUTINE_SUSPENDED ? out : app.util.ResultBox.box(out);
  }
}
