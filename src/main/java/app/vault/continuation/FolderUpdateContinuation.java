/*
 * Resume frame for CipherService.updateFolder. invokeSuspend saves the incoming value, sets the
 * resumed flag and calls updateFolder again with this frame.
 */
package app.vault.continuation;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FolderUpdateContinuation extends ContinuationImpl {
  public Object result;
  public int resultLabel;
  public final CipherService service;

  public FolderUpdateContinuation(CipherService service, ContinuationImpl continuation) {
    super(continuation);
    this.service = service;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // Holds the value or failure of the awaited call for updateFolder to read on resume.
    this.result = obj;
    // flags the frame as resumed for the owner's state machine
    this.resultLabel |= Integer.MIN_VALUE;
    Object out = this.service.updateFolder(null, this);
    return out == CoroutineSingletons.COROUTINE_SUSPENDED ? out : app.util.ResultBox.box(out);
  }
}
