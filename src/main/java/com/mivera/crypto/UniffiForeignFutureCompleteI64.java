/*
 * JNA callback taking the caller's callback data and this package's by-value I64 result struct.
 */
package com.mivera.crypto;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteI64 extends Callback {
    void callback(long callbackData, UniffiForeignFutureStructI64.UniffiByValue result);
}
