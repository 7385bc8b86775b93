/*
 * Supplies a bridge service callback built around a Function1 given by the caller.
 */
package com.mivera.authenticatorbridge.provider;

import com.mivera.authenticatorbridge.IAuthenticatorBridgeServiceCallback;

import kotlin.jvm.functions.Function1;

public interface AuthenticatorBridgeCallbackProvider {
    IAuthenticatorBridgeServiceCallback getCallback(Function1 function1);
}
