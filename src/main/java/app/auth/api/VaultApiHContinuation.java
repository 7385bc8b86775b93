/*
 * Continuation that saves the resumed value in result and calls VaultApi.fetchDomains with itself
 * as the continuation.
 */
package app.auth.api;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VaultApiHContinuation extends ContinuationImpl {
	public final VaultApi api;
	public Object result;
	public int label;

	public VaultApiHContinuation(VaultApi vaultApi, ContinuationImpl continuation) {
		super(continuation);
		this.api = vaultApi;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// OR with Integer.MIN_VALUE adds just bit 31; label 0 becomes Integer.MIN_VALUE.
		this.label |= Integer.MIN_VALUE;
		Object outcome = api.fetchDomains(null, this);
		// A repeated suspension hands back the marker as is, so the caller suspends; other
		// outcomes are boxed by ResultBox.box.
		return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : app.util.ResultBox.box(outcome);
	}
}
