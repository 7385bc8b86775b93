/*
 * Continuation that stores whatever it is resumed with in result, then calls AuthApi.login with
 * itself as the continuation.
 */
package app.auth.api;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AuthApiAContinuation extends ContinuationImpl {
	public final AuthApi api;
	public AuthApi previousApi;
	public Object result;
	public int label;

	public AuthApiAContinuation(AuthApi authApi, ContinuationImpl continuation) {
		super(continuation);
		this.api = authApi;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Sets only the sign bit, so a label of 1 becomes 0x80000001 and the low bits stay.
		this.label |= Integer.MIN_VALUE;
		Object outcome = api.login(null, null, null, null, null, null, this);
		// The COROUTINE_SUSPENDED marker is handed up unchanged so the caller suspends too; any
		// other outcome goes through ResultBox.box.
		return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : app.util.ResultBox.box(outcome);
	}
}
