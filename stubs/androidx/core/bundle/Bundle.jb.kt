// Stand-in for androidx.core.bundle.Bundle of org.jetbrains.androidx.core:core-bundle-desktop, the
// key-value bundle that the desktop SavedStateHandle (lifecycle-viewmodel-savedstate-desktop) keeps
// its saved values in. That jar can't be on the class path: it brings an android.os.Bundle of its
// own. Only the members SavedStateHandle calls.
@file:JvmName("Bundle_jbKt")

package androidx.core.bundle

class Bundle {
    private val values = LinkedHashMap<String, Any?>()

    fun get(key: String): Any? = values[key]

    fun getBundle(key: String): Bundle? = values[key] as? Bundle

    fun isEmpty(): Boolean = values.isEmpty()

    fun keySet(): Set<String> = values.keys

    fun putAll(bundle: Bundle) {
        values.putAll(bundle.values)
    }

    fun putBundle(key: String, value: Bundle?) {
        values[key] = value
    }

    fun remove(key: String) {
        values.remove(key)
    }

    internal fun put(key: String, value: Any?) {
        values[key] = value
    }
}

fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle =
    Bundle().apply { pairs.forEach { (key, value) -> put(key, value) } }
