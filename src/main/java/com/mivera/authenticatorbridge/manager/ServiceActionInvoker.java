/*
 * Turns a manager and an int selector into one Function1 that casts its argument to the bridge
 * service and passes both to a static manager lambda. Selector 0 runs syncAccountState$lambda$2,
 * and every other value runs startAddTotpLoginItemFlow$lambda$4.
 */
package com.mivera.authenticatorbridge.manager;

import com.mivera.authenticatorbridge.IAuthenticatorBridgeService;

import kotlin.jvm.functions.Function1;

public final class ServiceActionInvoker implements Function1 {

    public final int $arity;
    public final AuthenticatorBridgeManagerImpl bridgeManager;

    public ServiceActionInvoker(AuthenticatorBridgeManagerImpl authenticatorBridgeManagerImpl, int i) {
        this.$arity = i;
        this.bridgeManager = authenticatorBridgeManagerImpl;
    }

    // The selector picks which of the manager's service actions to run.
    @Override
    public final Object invoke(Object obj) {
        // A non-service argument makes this cast throw ClassCastException, while null passes the
        // cast unchanged.
        IAuthenticatorBridgeService iAuthenticatorBridgeService = (IAuthenticatorBridgeService) obj;
        switch (this.$arity) {
            case 0:
                return AuthenticatorBridgeManagerImpl.syncAccountState$lambda$2(this.bridgeManager, iAuthenticatorBridgeService);
            default:
                return AuthenticatorBridgeManagerImpl.startAddTotpLoginItemFlow$lambda$4(this.bridgeManager, iAuthenticatorBridgeService);
        }
    }
}
