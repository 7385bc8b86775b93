/*
 * Resumes AccountSyncSource.emit: the result reaching invokeSuspend is kept in resumeValue, then
 * emit runs again on owner with null and this object.
 */
package app.settings2;

import app.collect.AccountSyncSource;

/** Continuation wrapper that resumes emit. */
public final class SettingsStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AccountSyncSource owner;
    public Object resumeValue;
    public int label;

    public SettingsStepContinuation(AccountSyncSource src, kotlin.coroutines.Continuation co) {
        super(co);
        this.owner = src;
    }

    @Override
    public final Object invokeSuspend(Object r) {
        this.resumeValue = r;
        // Label 0 becomes 0x80000000 and 2 becomes 0x80000002: only the sign bit is added.
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
