/*
 * Resume frame for FolderService.listFolders. It records the resumed value, flags the label and
 * calls listFolders again, returning the marker or a boxed result.
 */
package app.vault.continuation;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FolderListContinuation extends ContinuationImpl {
  public Object result;
  /**
   * State index for listFolders; the sign bit set on resume keeps the low bits, so 1 becomes
   * 0x80000001.
   */
  public int resultLabel;
  public final FolderService service;

  public FolderListContinuation(FolderService service, ContinuationImpl continuation) {
    super(continuation);
    this.service = service;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // flags the frame as resumed for the owner's state machine
    this.resultLabel |= Integer.MIN_VALUE;
    Object out = this.service.listFolders(null, this);
    return out == CoroutineSingletons.COROUTINE_SUSPENDED ? out : app.util.ResultBox.box(out);
  }
}
