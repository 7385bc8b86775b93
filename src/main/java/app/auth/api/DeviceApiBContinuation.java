/*
 * Continuation that keeps the resumed value in result and calls DeviceApi.listRequests, passing
 * false for its boolean argument.
 */
package app.auth.api;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeviceApiBContinuation extends ContinuationImpl {
	public final DeviceApi api;
	public Object result;
	public int label;

	public DeviceApiBContinuation(DeviceApi deviceApi, ContinuationImpl continuation) {
		super(continuation);
		this.api = deviceApi;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// OR with Integer.MIN_VALUE sets bit 31 only; label 3 becomes 0x80000003.
		this.label |= Integer.MIN_VALUE;
		Object outcome = api.listRequests(null, null, false, this);
		// If the call suspends again the marker goes up as is; a finished outcome passes through
		// ResultBox.box.
		return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : app.util.ResultBox.box(outcome);
	}
}
