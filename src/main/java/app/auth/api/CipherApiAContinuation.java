/*
 * Continuation that keeps the resumed value in result and then calls CipherApi.encrypt with itself
 * as the continuation.
 */
package app.auth.api;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CipherApiAContinuation extends ContinuationImpl {
	public String email;
	public final CipherApi api;
	public String token;
	public Object result;
	public int label;

	public CipherApiAContinuation(CipherApi cipherApi, ContinuationImpl continuation) {
		super(continuation);
		this.api = cipherApi;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// OR with Integer.MIN_VALUE sets only the sign bit; a label of 1 becomes 0x80000001.
		this.label |= Integer.MIN_VALUE;
		Object outcome = api.encrypt(null, this);
		// The COROUTINE_SUSPENDED marker passes up unchanged, making the caller suspend; any
		// finished outcome is boxed by ResultBox.box.
		return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : app.util.ResultBox.box(outcome);
	}
}
