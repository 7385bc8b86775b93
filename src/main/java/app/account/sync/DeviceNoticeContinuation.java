/*
 * Keeps showDeviceNotice's locals between suspensions: the repository, four strings and two
 * untyped values in L$0 to L$6. invokeSuspend stores the resumed value, sets the sign bit of label
 * and re-enters showDeviceNotice with three nulls and itself.
 */
package app.account.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeviceNoticeContinuation extends ContinuationImpl {
    public AuthRepositoryImpl L$0;
    public String L$1;
    public String L$2;
    public String L$3;
    public Object L$4;
    public String L$5;
    public Object L$6;
    public Object result;
    public int label;
    public final AuthRepositoryImpl this$0;

    public DeviceNoticeContinuation(AuthRepositoryImpl authRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = authRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.showDeviceNotice(null, null, null, this);
    }
}
