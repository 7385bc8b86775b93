/*
 * Continuation that saves the resumed value in result and calls VaultApi.moveCipher with itself as
 * the continuation.
 */
package app.auth.api;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VaultApiLContinuation extends ContinuationImpl {
	public final VaultApi api;
	public Object result;
	public int label;

	public VaultApiLContinuation(VaultApi vaultApi, ContinuationImpl continuation) {
		super(continuation);
		this.api = vaultApi;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Only the sign bit changes, so label 0 becomes Integer.MIN_VALUE.
		this.label |= Integer.MIN_VALUE;
		Object outcome = api.moveCipher(null, null, this);
		// The COROUTINE_SUSPENDED marker is returned unchanged so the caller suspends too; any
		// other outcome is boxed by ResultBox.box.
		return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : app.util.ResultBox.box(outcome);
	}
}
