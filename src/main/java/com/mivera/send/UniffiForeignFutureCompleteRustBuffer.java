/*
 * JNA callback type through which native code completes a RustBuffer future, passing callback data
 * and the result struct by value.
 */
package com.mivera.send;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteRustBuffer extends Callback {
    void callback(long callbackData, UniffiForeignFutureStructRustBuffer.UniffiByValue result);
}
