package records

/** A record's detail line. */
data class RecordState(val detail: String)
