/*
 * JNA callback that native code calls with a data handle and a poll result byte; it may throw
 * InternalException.
 */
package com.mivera.sdk;

import com.sun.jna.Callback;

public interface UniffiRustFutureContinuationCallback extends Callback {
    void callback(long data, byte pollResult) throws InternalException;
}
