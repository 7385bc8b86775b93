package app.flow

import app.state.UpdateMode

/** Builds a state for the given update mode. */
fun interface StateSource {
    fun build(mode: UpdateMode): Any?
}
