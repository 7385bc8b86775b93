/*
 * Continuation that stores the resumed value in result and calls VaultApi.shareCipher with itself
 * as the continuation.
 */
package app.auth.api;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VaultApiMContinuation extends ContinuationImpl {
	public final VaultApi api;
	public Object result;
	public int label;

	public VaultApiMContinuation(VaultApi vaultApi, ContinuationImpl continuation) {
		super(continuation);
		this.api = vaultApi;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Sets the sign bit and leaves the rest, so a label of 1 reads 0x80000001.
		this.label |= Integer.MIN_VALUE;
		Object outcome = api.shareCipher(null, null, null, this);
		// A repeated suspension returns the marker as is, making the caller suspend; a finished
		// outcome goes through ResultBox.box.
		return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : app.util.ResultBox.box(outcome);
	}
}
