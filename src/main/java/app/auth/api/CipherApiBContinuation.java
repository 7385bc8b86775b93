/*
 * Continuation that saves the resumed value in result and calls CipherApi.decrypt with itself as
 * the continuation.
 */
package app.auth.api;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CipherApiBContinuation extends ContinuationImpl {
	public final CipherApi api;
	public Object result;
	public int label;

	public CipherApiBContinuation(CipherApi cipherApi, ContinuationImpl continuation) {
		super(continuation);
		this.api = cipherApi;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Only the top bit changes: label 2 turns into 0x80000002, the rest stays.
		this.label |= Integer.MIN_VALUE;
		Object outcome = api.decrypt(null, this);
		// A repeated suspension hands back the marker as is; a completed outcome goes through
		// ResultBox.box.
		return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : app.util.ResultBox.box(outcome);
	}
}
