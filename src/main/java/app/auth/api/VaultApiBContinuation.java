/*
 * Continuation that keeps the resumed value in result and calls VaultApi.fetchItems with itself as
 * the continuation.
 */
package app.auth.api;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VaultApiBContinuation extends ContinuationImpl {
	public final VaultApi api;
	public Object result;
	public int label;

	public VaultApiBContinuation(VaultApi vaultApi, ContinuationImpl continuation) {
		super(continuation);
		this.api = vaultApi;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// OR with Integer.MIN_VALUE adds just the top bit; label 2 turns into 0x80000002.
		this.label |= Integer.MIN_VALUE;
		Object outcome = api.fetchItems(null, null, this);
		// The COROUTINE_SUSPENDED marker is returned unchanged so the caller suspends; other
		// outcomes go through ResultBox.box.
		return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : app.util.ResultBox.box(outcome);
	}
}
