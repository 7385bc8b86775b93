/*
 * Keeps the Send, its data and an opaque state for VaultRepository.submitSend across suspensions.
 * Unlike the other repository continuations, it post-processes a completed result before returning
 * it.
 */
package vault.repository;

import com.mivera.send.Send;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendSubmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Send send;
    public Object data;
    public Object state;

    public final VaultRepository repository;

    public SendSubmitContinuation(VaultRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        Object object = repository.submitSend(null, null, null, this);
        // The suspension marker is returned as is, so the caller suspends as well; any finished
        // value goes through app.util.ResultBox.box before it is returned.
        if (object == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return app.util.ResultBox.box(object);
    }
}
