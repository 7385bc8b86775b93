/*
 * JNA callback that receives the caller's callback data and a by-value F64 future result struct.
 */
package com.mivera.core;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteF64 extends Callback {
    void callback(long callbackData, UniffiForeignFutureStructF64.UniffiByValue result);
}
