/*
 * JNA callback invoked with the caller's callback data and a by-value I32 completion struct.
 */
package com.mivera.exporters;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteI32 extends Callback {
    void callback(long callbackData, UniffiForeignFutureStructI32.UniffiByValue result);
}
