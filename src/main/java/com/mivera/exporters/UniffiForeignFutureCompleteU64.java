/*
 * JNA callback invoked with the caller's callback data and a by-value U64 completion struct.
 */
package com.mivera.exporters;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteU64 extends Callback {
    void callback(long callbackData, UniffiForeignFutureStructU64.UniffiByValue result);
}
