/*
 * Resume frame for CipherService.deleteCipher, which takes one argument plus this frame.
 * invokeSuspend records the resumed value and calls deleteCipher again so its state machine
 * continues.
 */
package app.vault.continuation;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CipherDeleteContinuation extends ContinuationImpl {
  public Object result;
  public int resultLabel;
  public final CipherService service;

  public CipherDeleteContinuation(CipherService service, ContinuationImpl continuation) {
    super(continuation);
    this.service = service;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // Holds the value or failure of the awaited call, for deleteCipher to read when it resumes.
    this.result = obj;
    // flags the frame as resumed for the owner's state machine
    this.resultLabel |= Integer.MIN_VALUE;
    Object out = this.service.deleteCipher(null, this);
    return out == CoroutineSingletons.COROUTINE_SUSPENDED ? out : app.util.ResultBox.box(out);
  }
}
