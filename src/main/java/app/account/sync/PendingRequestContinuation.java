/*
 * Holds handlePendingRequest's suspended locals: the repository, an untyped value, a string, two
 * Serializable values and a PendingAuthRequestJson in L$0 to L$5. On resume invokeSuspend stores
 * the result, sets the sign bit of label and calls handlePendingRequest with three nulls and
 * itself.
 */
package app.account.sync;

import com.x8bit.mivera.data.auth.datasource.disk.model.PendingAuthRequestJson;

import java.io.Serializable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PendingRequestContinuation extends ContinuationImpl {
    public AuthRepositoryImpl L$0;
    public Object L$1;
    public String L$2;
    public Serializable L$3;
    public Serializable L$4;
    public PendingAuthRequestJson L$5;
    public Object result;
    public int label;
    public final AuthRepositoryImpl this$0;

    public PendingRequestContinuation(AuthRepositoryImpl authRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = authRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handlePendingRequest(null, null, null, this);
    }
}
