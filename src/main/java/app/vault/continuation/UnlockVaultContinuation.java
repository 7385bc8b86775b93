/*
 * Resume frame for VaultService.unlockVault. invokeSuspend stores the resumed value, flags its
 * label and calls unlockVault again with one null and this frame; cachedService is not set here.
 */
package app.vault.continuation;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UnlockVaultContinuation extends ContinuationImpl {
  public VaultService cachedService;
  public Object result;
  public int resultLabel;
  public final VaultService owner;

  public UnlockVaultContinuation(VaultService service, ContinuationImpl continuation) {
    super(continuation);
    this.owner = service;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // flags the frame as resumed for the owner's state machine
    this.resultLabel |= Integer.MIN_VALUE;
    Object out = this.owner.unlockVault(null, this);
    // A suspension marker is passed back so the chain suspends; a completed value is boxed.
    return out == CoroutineSingletons.COROUTINE_SUSPENDED ? out : app.util.ResultBox.box(out);
  }
}
