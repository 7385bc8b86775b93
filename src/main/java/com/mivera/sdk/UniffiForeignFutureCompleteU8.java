/*
 * JNA callback type through which native code completes a U8 future, passing callback data and the
 * result struct by value.
 */
package com.mivera.sdk;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteU8 extends Callback {
    void callback(long callbackData, UniffiForeignFutureStructU8.UniffiByValue result);
}
