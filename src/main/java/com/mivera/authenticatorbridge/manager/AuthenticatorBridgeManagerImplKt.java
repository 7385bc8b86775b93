package com.mivera.authenticatorbridge.manager;

import kotlin.ResultKt;

import com.mivera.authenticatorbridge.IAuthenticatorBridgeService;

import kotlin.jvm.functions.Function1;

public final class AuthenticatorBridgeManagerImplKt {

    static final String AUTHENTICATOR_BRIDGE_SERVICE_CLASS = "com.x8bit.mivera.data.platform.service.AuthenticatorBridgeService";

    // Runs the call against the service and turns any thrown error into a failure result.
    static final <T> Object safeCall(IAuthenticatorBridgeService iAuthenticatorBridgeService, Function1 function1) {
        try {
            return function1.invoke(iAuthenticatorBridgeService);
        } catch (Throwable th) {
            // Throwable is caught, so Errors as well as exceptions become failure values; nothing
            // thrown here reaches the caller.
            return ResultKt.createFailure(th);
        }
    }
}
