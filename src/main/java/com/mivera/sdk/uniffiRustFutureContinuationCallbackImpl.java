/*
 * Singleton JNA callback that resumes a suspended coroutine when native code reports a future's
 * poll result through the data handle.
 */
package com.mivera.sdk;

import kotlin.coroutines.Continuation;

public final class uniffiRustFutureContinuationCallbackImpl implements UniffiRustFutureContinuationCallback {
    public static final uniffiRustFutureContinuationCallbackImpl INSTANCE = new uniffiRustFutureContinuationCallbackImpl();

    private uniffiRustFutureContinuationCallbackImpl() {
    }

    @Override
    public void callback(long data, byte pollResult) throws InternalException {
        // The handle in data keys the shared continuation map; the entry is removed before
        // resuming, so the map no longer holds it afterwards.
        Continuation cont = Mivera_uniffiKt.getUniffiContinuationHandleMap().remove(data);
        cont.resumeWith(pollResult);
    }
}
