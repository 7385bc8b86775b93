/*
 * Continuation that keeps the resumed value in result and then calls AuthApi.refreshToken with
 * itself as the continuation.
 */
package app.auth.api;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AuthApiBContinuation extends ContinuationImpl {
	public final AuthApi api;
	public Object result;
	public int label;

	public AuthApiBContinuation(AuthApi authApi, ContinuationImpl continuation) {
		super(continuation);
		this.api = authApi;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// OR with Integer.MIN_VALUE turns on bit 31 alone; label 2 turns into 0x80000002.
		this.label |= Integer.MIN_VALUE;
		Object outcome = api.refreshToken(null, this);
		// If the call suspended again the marker is returned as is; a finished outcome is boxed by
		// ResultBox.box.
		return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : app.util.ResultBox.box(outcome);
	}
}
