// Stand-in for CameraX's Config (an options bundle) under the minified name
// androidx.camera.core.impl.e0_2: `H` the stored options, `e` retrieveOption, `f` listOptions.
package androidx.camera.core.impl

class e0_2(@JvmField val H: Map<c_2, Any?> = emptyMap()) {
    /** The stored value of [option]; an option that is not set throws IllegalArgumentException. */
    fun e(option: c_2): Any? {
        if (!H.containsKey(option)) throw IllegalArgumentException("Option does not exist: $option")
        return H[option]
    }

    fun f(): Set<c_2> = H.keys
}
