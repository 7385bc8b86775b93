/*
 * Continuation that keeps the resumed value in result and calls VaultApi.fetchPolicies with itself
 * as the continuation.
 */
package app.auth.api;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VaultApiFContinuation extends ContinuationImpl {
	public final VaultApi api;
	public VaultApi previousApi;
	public Object result;
	public int label;

	public VaultApiFContinuation(VaultApi vaultApi, ContinuationImpl continuation) {
		super(continuation);
		this.api = vaultApi;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Only the top bit changes, so label 2 becomes 0x80000002 and the low bits survive.
		this.label |= Integer.MIN_VALUE;
		Object outcome = api.fetchPolicies(null, this);
		// The suspension marker is returned untouched so the caller suspends too; other outcomes
		// pass through ResultBox.box.
		return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : app.util.ResultBox.box(outcome);
	}
}
