/*
 * Resume frame for VaultService.purgeVault. It saves the resumed value and calls purgeVault again
 * with itself; cachedService can hold a VaultService for the owner and is not set here.
 */
package app.vault.continuation;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PurgeVaultContinuation extends ContinuationImpl {
  public VaultService cachedService;
  public Object result;
  public int resultLabel;
  public final VaultService owner;

  public PurgeVaultContinuation(VaultService service, ContinuationImpl continuation) {
    super(continuation);
    this.owner = service;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // flags the frame as resumed for the owner's state machine
    this.resultLabel |= Integer.MIN_VALUE;
    // Only this frame carries state into the repeated call; the other argument is null.
    Object out = this.owner.purgeVault(null, this);
    return out == CoroutineSingletons.COROUTINE_SUSPENDED ? out : app.util.ResultBox.box(out);
  }
}
