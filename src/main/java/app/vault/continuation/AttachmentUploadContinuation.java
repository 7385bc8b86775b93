/*
 * Resume frame for CipherService.uploadAttachment that calls that method again with itself as the
 * continuation. The cipherService field is a slot the owning state machine may fill across a
 * suspension; this class never sets it.
 */
package app.vault.continuation;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AttachmentUploadContinuation extends ContinuationImpl {
  public CipherService cipherService;
  public Object result;
  /**
   * Holds the state index. Setting the sign bit leaves the low bits alone, so 2 becomes
   * 0x80000002, and clearing that bit gives 2 back.
   */
  public int resultLabel;
  public final CipherService owner;

  public AttachmentUploadContinuation(CipherService service, ContinuationImpl continuation) {
    super(continuation);
    this.owner = service;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // flags the frame as resumed for the owner's state machine
    this.resultLabel |= Integer.MIN_VALUE;
    Object out = this.owner.uploadAttachment(null, null, this);
    return out == CoroutineSingletons.COROUTINE_SUSPENDED ? out : app.util.ResultBox.box(out);
  }
}
