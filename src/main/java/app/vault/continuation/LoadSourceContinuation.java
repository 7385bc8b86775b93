/*
 * Resume frame for VaultSource.load, which takes only a continuation. On resume it stores the
 * incoming value, flags its label and calls load again with itself.
 */
package app.vault.continuation;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadSourceContinuation extends ContinuationImpl {
  public Object result;
  public int resultLabel;
  public final VaultSource source;

  public LoadSourceContinuation(VaultSource source, ContinuationImpl continuation) {
    super(continuation);
    this.source = source;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // flags the frame as resumed for the owner's state machine
    this.resultLabel |= Integer.MIN_VALUE;
    Object out = this.source.load(this);
    // A suspension marker is passed back so the caller suspends; a completed value is boxed.
    return out == CoroutineSingletons.COROUTINE_SUSPENDED ? out : app.util.ResultBox.box(out);
  }
}
