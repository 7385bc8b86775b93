/*
 * JNA callback that receives the caller's callback data and a by-value U16 future result struct.
 */
package com.mivera.core;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteU16 extends Callback {
    void callback(long callbackData, UniffiForeignFutureStructU16.UniffiByValue result);
}
