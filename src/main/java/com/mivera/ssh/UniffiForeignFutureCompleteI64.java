/*
 * JNA callback type through which native code completes an I64 future, passing callback data and
 * the result struct by value.
 */
package com.mivera.ssh;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteI64 extends Callback {
    void callback(long callbackData, UniffiForeignFutureStructI64.UniffiByValue result);
}
