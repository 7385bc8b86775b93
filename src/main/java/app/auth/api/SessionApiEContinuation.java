/*
 * Continuation that keeps the resumed value in result and calls SessionApi.updateSession with
 * itself as the continuation.
 */
package app.auth.api;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionApiEContinuation extends ContinuationImpl {
	public final SessionApi api;
	public Object result;
	public int label;

	public SessionApiEContinuation(SessionApi sessionApi, ContinuationImpl continuation) {
		super(continuation);
		this.api = sessionApi;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Sets the sign bit and leaves the rest, so label 3 becomes 0x80000003.
		this.label |= Integer.MIN_VALUE;
		Object outcome = api.updateSession(null, null, null, null, this);
		// A repeated suspension hands back the marker as is, so the caller suspends; other
		// outcomes are boxed by ResultBox.box.
		return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : app.util.ResultBox.box(outcome);
	}
}
