/*
 * Continuation that stores the resumed value in result and calls SessionApi.getSessionState with
 * itself as the continuation.
 */
package app.auth.api;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionApiDContinuation extends ContinuationImpl {
	public final SessionApi api;
	public Object result;
	public int label;

	public SessionApiDContinuation(SessionApi sessionApi, ContinuationImpl continuation) {
		super(continuation);
		this.api = sessionApi;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Only the top bit is added, so a label of 1 reads 0x80000001.
		this.label |= Integer.MIN_VALUE;
		Object outcome = api.getSessionState(null, this);
		// The COROUTINE_SUSPENDED marker goes up unchanged; any finished outcome is boxed by
		// ResultBox.box before returning.
		return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : app.util.ResultBox.box(outcome);
	}
}
