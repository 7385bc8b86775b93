/*
 * Continuation that records the resumed value in result and calls AuthApi.sendPasswordReset with
 * itself as the continuation.
 */
package app.auth.api;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AuthApiGContinuation extends ContinuationImpl {
	public final AuthApi api;
	public AuthApi previousApi;
	public Object result;
	public int label;

	public AuthApiGContinuation(AuthApi authApi, ContinuationImpl continuation) {
		super(continuation);
		this.api = authApi;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Sets bit 31 while leaving the low bits alone, so label 3 becomes 0x80000003.
		this.label |= Integer.MIN_VALUE;
		Object outcome = api.sendPasswordReset(null, this);
		// The suspension marker is returned untouched so the caller suspends too; other outcomes
		// are boxed by ResultBox.box.
		return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : app.util.ResultBox.box(outcome);
	}
}
