/*
 * Resume frame for VaultService.lockVault. invokeSuspend records the resumed value, sets the
 * resumed flag and calls lockVault again with one null and this frame.
 */
package app.vault.continuation;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LockVaultContinuation extends ContinuationImpl {
  public Object result;
  public int resultLabel;
  public final VaultService owner;

  public LockVaultContinuation(VaultService service, ContinuationImpl continuation) {
    super(continuation);
    // The service kept here is the one whose lockVault is called again on each resume.
    this.owner = service;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // flags the frame as resumed for the owner's state machine
    this.resultLabel |= Integer.MIN_VALUE;
    Object out = this.owner.lockVault(null, this);
    return out == CoroutineSingletons.COROUTINE_SUSPENDED ? out : app.util.ResultBox.box(out);
  }
}
