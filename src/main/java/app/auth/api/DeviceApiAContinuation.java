/*
 * Continuation that stores the resumed value in result and calls DeviceApi.register with itself as
 * the continuation.
 */
package app.auth.api;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeviceApiAContinuation extends ContinuationImpl {
	public final DeviceApi api;
	public Object result;
	public int label;

	public DeviceApiAContinuation(DeviceApi deviceApi, ContinuationImpl continuation) {
		super(continuation);
		this.api = deviceApi;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Sets the sign bit alone, so label 0 becomes Integer.MIN_VALUE and label 1 becomes
		// 0x80000001.
		this.label |= Integer.MIN_VALUE;
		Object outcome = api.register(null, null, null, null, null, null, this);
		// The COROUTINE_SUSPENDED marker is returned unchanged so the caller suspends; other
		// outcomes are boxed by ResultBox.box.
		return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : app.util.ResultBox.box(outcome);
	}
}
