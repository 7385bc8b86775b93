/*
 * JNA callback invoked with the caller's callback data and a by-value Void completion struct.
 */
package com.mivera.exporters;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteVoid extends Callback {
    void callback(long callbackData, UniffiForeignFutureStructVoid.UniffiByValue result);
}
