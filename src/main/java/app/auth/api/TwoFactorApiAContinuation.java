/*
 * Continuation that records the resumed value in result and calls TwoFactorApi.verifyCode with
 * itself as the continuation.
 */
package app.auth.api;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TwoFactorApiAContinuation extends ContinuationImpl {
	public final TwoFactorApi api;
	public Object result;
	public int label;

	public TwoFactorApiAContinuation(TwoFactorApi twoFactorApi, ContinuationImpl continuation) {
		super(continuation);
		this.api = twoFactorApi;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// OR with Integer.MIN_VALUE sets bit 31 alone; label 2 becomes 0x80000002.
		this.label |= Integer.MIN_VALUE;
		Object outcome = api.verifyCode(null, null, this);
		// The COROUTINE_SUSPENDED marker is returned unchanged so the caller suspends too; any
		// finished outcome goes through ResultBox.box.
		return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : app.util.ResultBox.box(outcome);
	}
}
