package app.flow

/** The title of a list section. */
data class FlowState(val title: String)
