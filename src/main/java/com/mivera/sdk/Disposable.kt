package com.mivera.sdk

/** An object holding a native handle that must be released by destroy(). */
interface Disposable {
    fun destroy()

    companion object {
        fun destroy(vararg args: Any?) {
            args.filterIsInstance<Disposable>().forEach(Disposable::destroy)
        }
    }
}
