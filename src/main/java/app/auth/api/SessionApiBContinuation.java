/*
 * Continuation that records the resumed value in result and calls SessionApi.deleteSession with
 * itself as the continuation.
 */
package app.auth.api;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionApiBContinuation extends ContinuationImpl {
	public final SessionApi api;
	public Object result;
	public int label;

	public SessionApiBContinuation(SessionApi sessionApi, ContinuationImpl continuation) {
		super(continuation);
		this.api = sessionApi;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Sets bit 31 alone; label 2 turns into 0x80000002 with its low bits kept.
		this.label |= Integer.MIN_VALUE;
		Object outcome = api.deleteSession(null, this);
		// If the call suspends again the marker is handed up as is; a completed outcome is boxed
		// by ResultBox.box.
		return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : app.util.ResultBox.box(outcome);
	}
}
