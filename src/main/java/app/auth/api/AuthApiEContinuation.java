/*
 * Continuation that keeps the resumed value in result and calls AuthApi.verifyTwoFactor with
 * itself as the continuation.
 */
package app.auth.api;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AuthApiEContinuation extends ContinuationImpl {
	public final AuthApi api;
	public AuthApi previousApi;
	public Object result;
	public int label;

	public AuthApiEContinuation(AuthApi authApi, ContinuationImpl continuation) {
		super(continuation);
		this.api = authApi;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// OR with Integer.MIN_VALUE sets bit 31 only; label 2 becomes 0x80000002.
		this.label |= Integer.MIN_VALUE;
		Object outcome = api.verifyTwoFactor(null, this);
		// The COROUTINE_SUSPENDED marker is handed up as is so the caller suspends; anything else
		// is boxed by ResultBox.box.
		return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : app.util.ResultBox.box(outcome);
	}
}
