/*
 * Resume frame for CipherService.syncCipher. Besides the usual result and label it has a
 * SyncResponseJson.Cipher field that the owning state machine can keep across a suspension; this
 * class never sets that field.
 */
package app.vault.continuation;

import com.x8bit.mivera.data.vault.datasource.network.model.SyncResponseJson;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CipherSyncContinuation extends ContinuationImpl {
  public SyncResponseJson.Cipher cipher;
  public Object result;
  public final CipherService service;
  public int resultLabel;

  public CipherSyncContinuation(CipherService service, ContinuationImpl continuation) {
    super(continuation);
    this.service = service;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // flags the frame as resumed for the owner's state machine
    this.resultLabel |= Integer.MIN_VALUE;
    // Only this frame carries state into the repeated call; both other arguments are null.
    Object out = this.service.syncCipher(null, null, this);
    return out == CoroutineSingletons.COROUTINE_SUSPENDED ? out : app.util.ResultBox.box(out);
  }
}
