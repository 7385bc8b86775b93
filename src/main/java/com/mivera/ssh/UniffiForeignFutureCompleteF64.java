/*
 * JNA callback type through which native code completes an F64 future, passing callback data and
 * the result struct by value.
 */
package com.mivera.ssh;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteF64 extends Callback {
    void callback(long callbackData, UniffiForeignFutureStructF64.UniffiByValue result);
}
