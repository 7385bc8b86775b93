package app.sync;

import qa.c_2;

/**
 * Continuation wrapper that resumes performSync.
 */
public final class SyncStepContinuation extends c_2 {
    public int label;
    public final SyncRepository owner;
    public Object resumeValue;

    public SyncStepContinuation(SyncRepository repository, c_2 continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        resumeValue = result;
        label |= 0x80000000;
        // Both leading arguments are null on resume; this object alone carries the saved state.
        return owner.performSync(null, null, this);
    }
}
