package com.mivera.exporters;

import com.sun.jna.Callback;

/** Native hook that releases a foreign future by its handle. */
public interface UniffiForeignFutureFree extends Callback {
    void callback(long handle) throws InternalException;
}
