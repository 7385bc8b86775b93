/*
 * Resume frame for VaultSource.save, which takes only a continuation. It records the value it was
 * resumed with, flags the label and calls save again.
 */
package app.vault.continuation;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveSourceContinuation extends ContinuationImpl {
  public Object result;
  public int resultLabel;
  public final VaultSource source;

  public SaveSourceContinuation(VaultSource source, ContinuationImpl continuation) {
    super(continuation);
    this.source = source;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // flags the frame as resumed for the owner's state machine
    this.resultLabel |= Integer.MIN_VALUE;
    Object out = this.source.save(this);
    // COROUTINE_SUSPENDED goes back unchanged so the chain suspends; any other value is boxed.
    return out == CoroutineSingletons.COROUTINE_SUSPENDED ? out : app.util.ResultBox.box(out);
  }
}
