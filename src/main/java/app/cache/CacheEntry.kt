package app.cache

/** A cached value; [Loader] produces it on demand. */
class CacheEntry {
    fun interface Loader {
        fun load(): Any?

        companion object {
            fun load(loader: Loader): Any? = loader.load()
        }
    }
}
