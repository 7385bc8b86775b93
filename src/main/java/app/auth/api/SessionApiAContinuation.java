/*
 * Continuation that keeps the resumed value in result and calls SessionApi.createSession with
 * itself as the continuation.
 */
package app.auth.api;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionApiAContinuation extends ContinuationImpl {
	public final SessionApi api;
	public Object result;
	public int label;

	public SessionApiAContinuation(SessionApi sessionApi, ContinuationImpl continuation) {
		super(continuation);
		this.api = sessionApi;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Only the sign bit changes, so label 1 becomes 0x80000001 and label 3 becomes 0x80000003.
		this.label |= Integer.MIN_VALUE;
		Object outcome = api.createSession(null, this);
		// The COROUTINE_SUSPENDED marker passes up unchanged; any other outcome goes through
		// ResultBox.box.
		return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : app.util.ResultBox.box(outcome);
	}
}
