/*
 * Resume frame for VaultService.importVault. cachedValue and cachedValue2 are slots the owner can
 * keep values in across suspensions; invokeSuspend sets neither and only records the result before
 * calling importVault again.
 */
package app.vault.continuation;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImportVaultContinuation extends ContinuationImpl {
  public Object cachedValue;
  public Object cachedValue2;
  public Object result;
  public final VaultService owner;
  public int resultLabel;

  public ImportVaultContinuation(VaultService service, ContinuationImpl continuation) {
    super(continuation);
    this.owner = service;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // flags the frame as resumed for the owner's state machine
    this.resultLabel |= Integer.MIN_VALUE;
    // Only this frame carries state into the repeated call; both other arguments are null.
    Object out = this.owner.importVault(null, null, this);
    return out == CoroutineSingletons.COROUTINE_SUSPENDED ? out : app.util.ResultBox.box(out);
  }
}
