/*
 * JNA callback invoked with the caller's callback data and a by-value I8 completion struct.
 */
package com.mivera.exporters;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteI8 extends Callback {
    void callback(long callbackData, UniffiForeignFutureStructI8.UniffiByValue result);
}
