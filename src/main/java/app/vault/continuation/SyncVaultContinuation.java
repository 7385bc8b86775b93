/*
 * Resume frame for VaultService.syncVault. It saves the incoming value, sets the resumed flag and
 * calls syncVault again with itself; cachedService can hold a VaultService across a suspension.
 */
package app.vault.continuation;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncVaultContinuation extends ContinuationImpl {
  public VaultService cachedService;
  public Object result;
  public int resultLabel;
  public final VaultService owner;

  public SyncVaultContinuation(VaultService service, ContinuationImpl continuation) {
    super(continuation);
    this.owner = service;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // Holds the value or failure of the awaited call for syncVault to pick up on resume.
    this.result = obj;
    // flags the frame as resumed for the owner's state machine
    this.resultLabel |= Integer.MIN_VALUE;
    Object out = this.owner.syncVault(null, this);
    return out == CoroutineSingletons.COROUTINE_SUSPENDED ? out : app.util.ResultBox.box(out);
  }
}
