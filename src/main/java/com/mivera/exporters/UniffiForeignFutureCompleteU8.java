/*
 * JNA callback invoked with the caller's callback data and a by-value U8 completion struct.
 */
package com.mivera.exporters;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteU8 extends Callback {
    void callback(long callbackData, UniffiForeignFutureStructU8.UniffiByValue result);
}
