/*
 * Continuation that stores the resumed value in result and calls VaultApi.sync, which takes only
 * the continuation.
 */
package app.auth.api;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VaultApiAContinuation extends ContinuationImpl {
	public final VaultApi api;
	public Object result;
	public int label;

	public VaultApiAContinuation(VaultApi vaultApi, ContinuationImpl continuation) {
		super(continuation);
		this.api = vaultApi;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Sets bit 31 only, so a label of 1 reads 0x80000001.
		this.label |= Integer.MIN_VALUE;
		Object outcome = api.sync(this);
		// The suspension marker is handed up untouched; any other outcome is boxed by
		// ResultBox.box.
		return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : app.util.ResultBox.box(outcome);
	}
}
