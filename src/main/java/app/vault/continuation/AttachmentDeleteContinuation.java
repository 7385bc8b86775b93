/*
 * Resume frame for CipherService.deleteAttachment. invokeSuspend saves the value it is resumed
 * with, sets the resumed flag on its label, and calls deleteAttachment again with this frame so
 * the method carries on from where it suspended.
 */
package app.vault.continuation;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AttachmentDeleteContinuation extends ContinuationImpl {
  public Object result;
  public int resultLabel;
  public final CipherService service;

  public AttachmentDeleteContinuation(CipherService service, ContinuationImpl continuation) {
    super(continuation);
    this.service = service;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // flags the frame as resumed for the owner's state machine
    this.resultLabel |= Integer.MIN_VALUE;
    Object out = this.service.deleteAttachment(null, null, this);
    // A suspension marker is handed back unchanged so the caller suspends too; any other value
    // goes through ResultBox.box.
    return out == CoroutineSingletons.COROUTINE_SUSPENDED ? out : app.util.ResultBox.box(out);
  }
}
