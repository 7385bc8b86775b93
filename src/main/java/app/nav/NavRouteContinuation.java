/*
 * Resumes the static NavController.navigateToRoute, passing owner as its first argument with two
 * nulls and this object; slots for a controller, two Strings and an AuthRequest sit beside label
 * and resumeValue.
 */
package app.nav;

import app.auth.AuthRequest;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation wrapper that resumes the static navigateToRoute. */
public final class NavRouteContinuation extends ContinuationImpl {
    public final NavController owner;
    public int label;
    public NavController savedController;
    public String firstText;
    public Object resumeValue;
    public String secondText;
    public AuthRequest savedRequest;

    public NavRouteContinuation(NavController ctrl, ContinuationImpl co) {
        super(co);
        this.owner = ctrl;
    }

    @Override
    public final Object invokeSuspend(Object r) {
        this.resumeValue = r;
        // Sets only the sign bit, so label 1 becomes 0x80000001.
        this.label |= 0x80000000;
        return NavController.navigateToRoute(this.owner, null, null, this);
    }
}
