/*
 * JNA callback that receives the caller's callback data and a by-value RustBuffer future result
 * struct.
 */
package com.mivera.core;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteRustBuffer extends Callback {
    void callback(long callbackData, UniffiForeignFutureStructRustBuffer.UniffiByValue result);
}
