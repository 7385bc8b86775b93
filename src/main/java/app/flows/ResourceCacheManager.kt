package app.flows

import android.content.Context

/** Caches resources the matching of URIs reads. */
class ResourceCacheManager(private val context: Context)
