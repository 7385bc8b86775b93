/*
 * Continuation that resumes VaultViewModel.loadVault after it suspends. It stores the result and
 * re-enters the method with itself.
 */
package app.ui.events;

import app.ui.vault.VaultViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final VaultViewModel owner;

    public FlowContinuation(VaultViewModel vaultViewModel, Continuation continuation) {
        super(continuation);
        this.owner = vaultViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags a resumed call, following Kotlin's suspend-function
        // convention.
        this.state |= Integer.MIN_VALUE;
        // On resume null is passed as the first argument, so the method must recover its inputs
        // from this continuation.
        return this.owner.loadVault(null, this);
    }
}
