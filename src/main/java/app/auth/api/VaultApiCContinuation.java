/*
 * Continuation that records the resumed value in result and calls VaultApi.fetchFolders with
 * itself as the continuation.
 */
package app.auth.api;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VaultApiCContinuation extends ContinuationImpl {
	public final VaultApi api;
	public VaultApi previousApi;
	public Object result;
	public int label;

	public VaultApiCContinuation(VaultApi vaultApi, ContinuationImpl continuation) {
		super(continuation);
		this.api = vaultApi;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Only the sign bit is set, leaving the low bits, so label 3 becomes 0x80000003.
		this.label |= Integer.MIN_VALUE;
		Object outcome = api.fetchFolders(null, null, this);
		// A repeated suspension returns the marker as is, so the caller suspends too; a finished
		// outcome is boxed by ResultBox.box.
		return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : app.util.ResultBox.box(outcome);
	}
}
