/*
 * JNA callback type through which native code completes a Void future, passing callback data and
 * the result struct by value.
 */
package com.mivera.ssh;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteVoid extends Callback {
    void callback(long callbackData, UniffiForeignFutureStructVoid.UniffiByValue uniffiResult);
}
