/*
 * Continuation that records the resumed value in result and calls VaultApi.fetchSends with itself
 * as the continuation.
 */
package app.auth.api;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VaultApiGContinuation extends ContinuationImpl {
	public final VaultApi api;
	public Object result;
	public int label;

	public VaultApiGContinuation(VaultApi vaultApi, ContinuationImpl continuation) {
		super(continuation);
		this.api = vaultApi;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Sets the sign bit and keeps the rest; label 3 becomes 0x80000003.
		this.label |= Integer.MIN_VALUE;
		Object outcome = api.fetchSends(null, this);
		// The COROUTINE_SUSPENDED marker goes up unchanged; any finished outcome is boxed by
		// ResultBox.box before returning.
		return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : app.util.ResultBox.box(outcome);
	}
}
