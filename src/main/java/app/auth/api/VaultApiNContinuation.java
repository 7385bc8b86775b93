/*
 * Continuation that keeps the resumed value in result and calls VaultApi.purgeVault with itself as
 * the continuation.
 */
package app.auth.api;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VaultApiNContinuation extends ContinuationImpl {
	public final VaultApi api;
	public Object result;
	public int label;

	public VaultApiNContinuation(VaultApi vaultApi, ContinuationImpl continuation) {
		super(continuation);
		this.api = vaultApi;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// OR with Integer.MIN_VALUE adds just bit 31; label 2 becomes 0x80000002.
		this.label |= Integer.MIN_VALUE;
		Object outcome = api.purgeVault(null, this);
		// If the call suspends again the marker goes up unchanged; a completed outcome is boxed by
		// ResultBox.box.
		return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : app.util.ResultBox.box(outcome);
	}
}
