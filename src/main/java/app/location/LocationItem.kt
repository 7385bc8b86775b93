package app.location

/** One location in a location list. */
data class LocationItem(val id: String, val name: String)
