/*
 * Continuation that stores the resumed value in result and calls VaultApi.fetchOrganizations,
 * which takes only the continuation.
 */
package app.auth.api;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VaultApiEContinuation extends ContinuationImpl {
	public final VaultApi api;
	public Object result;
	public int label;

	public VaultApiEContinuation(VaultApi vaultApi, ContinuationImpl continuation) {
		super(continuation);
		this.api = vaultApi;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// OR with Integer.MIN_VALUE sets bit 31 only; a label of 1 reads 0x80000001.
		this.label |= Integer.MIN_VALUE;
		Object outcome = api.fetchOrganizations(this);
		// If the call suspends again the marker is handed up as is; a completed outcome is boxed
		// by ResultBox.box.
		return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : app.util.ResultBox.box(outcome);
	}
}
