/*
 * Singleton JNA callback that frees a foreign future by its handle, cancelling the coroutine Job
 * stored under that handle if it is still running.
 */
package com.mivera.sdk;

import kotlinx.coroutines.Job;

public final class uniffiForeignFutureFreeImpl implements UniffiForeignFutureFree {
    public static final uniffiForeignFutureFreeImpl INSTANCE = new uniffiForeignFutureFreeImpl();

    private uniffiForeignFutureFreeImpl() {
    }

    @Override
    public void callback(long handle) throws InternalException {
        Job job = Mivera_uniffiKt.getUniffiForeignFutureHandleMap().remove(handle);
        // The entry has already been removed from the shared map at this point, so it is dropped
        // whether or not the job was still running.
        if (!job.isCompleted()) {
            job.cancel(null);
        }
    }
}
