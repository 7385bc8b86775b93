/*
 * Continuation that saves the resumed value in result and calls TwoFactorApi.enableTwoFactor with
 * itself as the continuation.
 */
package app.auth.api;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TwoFactorApiBContinuation extends ContinuationImpl {
	public final TwoFactorApi api;
	public Object result;
	public int label;

	public TwoFactorApiBContinuation(TwoFactorApi twoFactorApi, ContinuationImpl continuation) {
		super(continuation);
		this.api = twoFactorApi;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Only the sign bit changes: label 0 becomes Integer.MIN_VALUE and label 1 becomes
		// 0x80000001.
		this.label |= Integer.MIN_VALUE;
		Object outcome = api.enableTwoFactor(null, null, null, null, this);
		// If the call suspends again the marker passes up as is, making the caller suspend; a
		// completed outcome is boxed by ResultBox.box.
		return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : app.util.ResultBox.box(outcome);
	}
}
