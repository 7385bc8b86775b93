/*
 * Continuation that records the resumed value in result and calls KeyApi.getKey with itself as the
 * continuation.
 */
package app.auth.api;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KeyApiAContinuation extends ContinuationImpl {
	public final KeyApi api;
	public Object result;
	public int label;

	public KeyApiAContinuation(KeyApi keyApi, ContinuationImpl continuation) {
		super(continuation);
		this.api = keyApi;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Only the sign bit is added, so a label of 1 reads 0x80000001.
		this.label |= Integer.MIN_VALUE;
		Object outcome = api.getKey(null, this);
		// The suspension marker is handed up untouched; any other outcome is boxed by
		// ResultBox.box.
		return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : app.util.ResultBox.box(outcome);
	}
}
