package search

/** A search screen's state: the term typed so far. */
class SearchState(@JvmField val searchTerm: String)
