/*
 * JNA callback type through which native code completes a U32 future, passing callback data and
 * the result struct by value.
 */
package com.mivera.ssh;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteU32 extends Callback {
    void callback(long callbackData, UniffiForeignFutureStructU32.UniffiByValue result);
}
