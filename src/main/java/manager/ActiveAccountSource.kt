package manager

import authdisk.AuthDiskSource

/** The active account. */
class ActiveAccountSource(
    private val authDiskSource: AuthDiskSource,
)
