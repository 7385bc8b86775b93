/*
 * JNA callback type through which native code completes an I16 future, passing callback data and
 * the result struct by value.
 */
package com.mivera.ssh;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteI16 extends Callback {
    void callback(long callbackData, UniffiForeignFutureStructI16.UniffiByValue result);
}
