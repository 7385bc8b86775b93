/*
 * JNA callback that receives the caller's callback data and a by-value F32 future result struct.
 */
package com.mivera.core;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteF32 extends Callback {
    void callback(long callbackData, UniffiForeignFutureStructF32.UniffiByValue result);
}
