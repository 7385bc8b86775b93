/*
 * Continuation that stores the resumed value in result and calls AuthApi.resendEmail with itself
 * as the continuation.
 */
package app.auth.api;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AuthApiFContinuation extends ContinuationImpl {
	public final AuthApi api;
	public AuthApi previousApi;
	public Object result;
	public int label;

	public AuthApiFContinuation(AuthApi authApi, ContinuationImpl continuation) {
		super(continuation);
		this.api = authApi;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Only the sign bit is added: label 0 becomes Integer.MIN_VALUE, label 1 becomes
		// 0x80000001.
		this.label |= Integer.MIN_VALUE;
		Object outcome = api.resendEmail(null, this);
		// If the call suspends again the marker goes up unchanged; a finished outcome passes
		// through ResultBox.box.
		return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : app.util.ResultBox.box(outcome);
	}
}
