/*
 * Resume frame for VaultService.exportVault that calls that method again with itself on resume.
 * The cachedService field can hold a VaultService for the owner across a suspension and is not set
 * here.
 */
package app.vault.continuation;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExportVaultContinuation extends ContinuationImpl {
  public VaultService cachedService;
  public Object result;
  public int resultLabel;
  public final VaultService owner;

  public ExportVaultContinuation(VaultService service, ContinuationImpl continuation) {
    super(continuation);
    this.owner = service;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // Stores the value or failure from the awaited call so exportVault can read it after resuming.
    this.result = obj;
    // flags the frame as resumed for the owner's state machine
    this.resultLabel |= Integer.MIN_VALUE;
    Object out = this.owner.exportVault(null, null, this);
    return out == CoroutineSingletons.COROUTINE_SUSPENDED ? out : app.util.ResultBox.box(out);
  }
}
