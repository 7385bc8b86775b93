package com.mivera.sdk

/** Marks an object wrapper built without a native handle. */
object NoPointer
