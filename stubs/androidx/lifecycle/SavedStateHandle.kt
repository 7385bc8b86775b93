// Stand-in for androidx.lifecycle:lifecycle-viewmodel-savedstate's Android SavedStateHandle (served only as
// an AAR; the desktop jar refuses Parcelable values, which every view model here saves).
package androidx.lifecycle

/** A view model's saved key-value state. */
class SavedStateHandle(initialState: Map<String, Any?> = emptyMap()) {
    private val regular = LinkedHashMap(initialState)

    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: String): T? = regular[key] as T?

    operator fun <T> set(key: String, value: T?) {
        regular[key] = value
    }
}
