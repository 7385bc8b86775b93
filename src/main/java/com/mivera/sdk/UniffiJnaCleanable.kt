package com.mivera.sdk

import cleaner.GeneratorSection

private class UniffiJnaCleanable (
    private val cleanable: cleaner.Cleanable
) : UniffiCleaner.Cleanable {
    /**
     * The cast throws ClassCastException if cleanable is not a GeneratorSection.
     */
    override fun clean() = (cleanable as GeneratorSection).clean()
}
