/*
 * Continuation that saves the resumed value in result and calls AuthApi.fetchPolicies with itself
 * as the continuation.
 */
package app.auth.api;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AuthApiDContinuation extends ContinuationImpl {
	public final AuthApi api;
	public AuthApi previousApi;
	public Object result;
	public int label;

	public AuthApiDContinuation(AuthApi authApi, ContinuationImpl continuation) {
		super(continuation);
		this.api = authApi;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Sets the sign bit and keeps the rest, so a label of 1 reads 0x80000001 afterwards.
		this.label |= Integer.MIN_VALUE;
		Object outcome = api.fetchPolicies(null, this);
		// A repeated suspension returns the marker unchanged; a completed outcome is boxed by
		// ResultBox.box.
		return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : app.util.ResultBox.box(outcome);
	}
}
