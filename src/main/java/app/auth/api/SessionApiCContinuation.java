/*
 * Continuation that saves the resumed value in result and calls SessionApi.refreshSession with
 * itself as the continuation.
 */
package app.auth.api;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionApiCContinuation extends ContinuationImpl {
	public final SessionApi api;
	public Object result;
	public int label;

	public SessionApiCContinuation(SessionApi sessionApi, ContinuationImpl continuation) {
		super(continuation);
		this.api = sessionApi;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// OR with Integer.MIN_VALUE sets just the sign bit; label 0 becomes Integer.MIN_VALUE.
		this.label |= Integer.MIN_VALUE;
		Object outcome = api.refreshSession(null, this);
		// The suspension marker is returned untouched so the caller suspends too; other outcomes
		// pass through ResultBox.box.
		return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : app.util.ResultBox.box(outcome);
	}
}
