package storage

import authdisk.AuthDiskSource

/** Reads of single stored values by their full key. */
object Lookups {
    /** The string stored under [key] in [diskSource], or null when none is stored. */
    @JvmStatic
    fun getString(diskSource: AuthDiskSource, key: String): String? = diskSource.getString(key)
}
