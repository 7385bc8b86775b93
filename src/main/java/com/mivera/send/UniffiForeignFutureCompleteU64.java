/*
 * JNA callback type through which native code completes a U64 future, passing callback data and
 * the result struct by value.
 */
package com.mivera.send;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteU64 extends Callback {
    void callback(long callbackData, UniffiForeignFutureStructU64.UniffiByValue result);
}
