/*
 * Continuation that saves the resumed value in result and calls VaultApi.fetchCollections with
 * itself as the continuation.
 */
package app.auth.api;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VaultApiDContinuation extends ContinuationImpl {
	public final VaultApi api;
	public Object result;
	public int label;

	public VaultApiDContinuation(VaultApi vaultApi, ContinuationImpl continuation) {
		super(continuation);
		this.api = vaultApi;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Sets the sign bit alone; label 0 becomes Integer.MIN_VALUE.
		this.label |= Integer.MIN_VALUE;
		Object outcome = api.fetchCollections(null, null, this);
		// The COROUTINE_SUSPENDED marker passes up unchanged, making the caller suspend; any other
		// outcome goes through ResultBox.box.
		return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : app.util.ResultBox.box(outcome);
	}
}
