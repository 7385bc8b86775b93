package app.bundle

/** Values collected under their keys, in the order the keys first came. */
data class MapState(val values: Map<Any?, Any?>)
