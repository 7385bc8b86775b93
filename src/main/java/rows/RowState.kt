package rows

/** The caption of a comparison row. */
data class RowState(val caption: String)
