// Stand-in for Compose UI's MeasurePolicy (androidx.compose.ui.layout): the stand-in does not
// measure; a policy only names how a node lays out its children (box, column, row, ...).
package androidx.compose.ui.layout

interface MeasurePolicy {
    /** "Box", "Column", "Row", "Text", ... as the node's kind when it is read. */
    val kind: String
}

/** A layout of the given kind with the arrangement/alignment it was built with. */
data class LayoutPolicy(override val kind: String, val arrangement: Any? = null, val alignment: Any? = null) : MeasurePolicy
