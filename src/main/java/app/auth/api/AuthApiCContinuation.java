/*
 * Continuation that records the resumed value in result and calls AuthApi.fetchProfile with itself
 * as the continuation.
 */
package app.auth.api;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AuthApiCContinuation extends ContinuationImpl {
	public final AuthApi api;
	public AuthApi previousApi;
	public Object result;
	public int label;

	public AuthApiCContinuation(AuthApi authApi, ContinuationImpl continuation) {
		super(continuation);
		this.api = authApi;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Only the top bit changes: label 0 becomes Integer.MIN_VALUE, label 3 becomes 0x80000003.
		this.label |= Integer.MIN_VALUE;
		Object outcome = api.fetchProfile(null, this);
		// The COROUTINE_SUSPENDED marker passes up untouched so the caller also suspends; other
		// outcomes go through ResultBox.box.
		return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : app.util.ResultBox.box(outcome);
	}
}
