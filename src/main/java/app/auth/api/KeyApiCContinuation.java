/*
 * Continuation that stores the resumed value in result and calls KeyApi.createKey, passing false
 * for its boolean argument.
 */
package app.auth.api;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KeyApiCContinuation extends ContinuationImpl {
	public final KeyApi api;
	public Object result;
	public int label;

	public KeyApiCContinuation(KeyApi keyApi, ContinuationImpl continuation) {
		super(continuation);
		this.api = keyApi;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// OR with Integer.MIN_VALUE sets only the top bit; label 0 becomes Integer.MIN_VALUE.
		this.label |= Integer.MIN_VALUE;
		Object outcome = api.createKey(null, null, null, false, this);
		// A repeated suspension returns the marker as is, making the caller suspend; a finished
		// outcome is boxed by ResultBox.box.
		return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : app.util.ResultBox.box(outcome);
	}
}
