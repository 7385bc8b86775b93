/*
 * Resume frame for CipherService.deleteFolder. It saves what it was resumed with, marks itself
 * resumed and calls deleteFolder again with one null and this frame.
 */
package app.vault.continuation;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FolderDeleteContinuation extends ContinuationImpl {
  public Object result;
  public int resultLabel;
  public final CipherService service;

  public FolderDeleteContinuation(CipherService service, ContinuationImpl continuation) {
    super(continuation);
    this.service = service;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // flags the frame as resumed for the owner's state machine
    this.resultLabel |= Integer.MIN_VALUE;
    Object out = this.service.deleteFolder(null, this);
    // A suspension marker is returned unchanged; any other result is boxed before being returned.
    return out == CoroutineSingletons.COROUTINE_SUSPENDED ? out : app.util.ResultBox.box(out);
  }
}
