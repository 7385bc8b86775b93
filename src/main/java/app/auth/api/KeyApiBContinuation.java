/*
 * Continuation that saves the resumed value in result and calls KeyApi.rotateKey, which takes only
 * the continuation.
 */
package app.auth.api;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KeyApiBContinuation extends ContinuationImpl {
	public final KeyApi api;
	public Object result;
	public int label;

	public KeyApiBContinuation(KeyApi keyApi, ContinuationImpl continuation) {
		super(continuation);
		this.api = keyApi;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Sets bit 31 and keeps the low bits; label 2 becomes 0x80000002.
		this.label |= Integer.MIN_VALUE;
		Object outcome = api.rotateKey(this);
		// The COROUTINE_SUSPENDED marker is returned unchanged so the caller suspends; other
		// outcomes go through ResultBox.box.
		return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : app.util.ResultBox.box(outcome);
	}
}
