package com.mivera.sdk

import cleaner.Cleaner

private class UniffiJnaCleaner : UniffiCleaner {
    /**
     * One shared Cleaner.INSTANCE serves every registration made here.
     */
    private val cleaner = Cleaner.INSTANCE

    override fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable =
        UniffiJnaCleanable(cleaner.register(value, cleanUpTask))
}
