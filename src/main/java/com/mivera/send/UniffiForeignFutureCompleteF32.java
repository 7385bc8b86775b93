/*
 * JNA callback type through which native code completes an F32 future, passing callback data and
 * the result struct by value.
 */
package com.mivera.send;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteF32 extends Callback {
    void callback(long callbackData, UniffiForeignFutureStructF32.UniffiByValue result);
}
