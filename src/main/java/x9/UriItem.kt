package x9

/** One website of a login item. */
data class UriItem(val id: String, val uri: String?)
