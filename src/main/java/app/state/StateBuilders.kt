package app.state

import app.flow.StateSource

/** How a state is updated. */
enum class UpdateMode { STANDARD }

object StateBuilders {
    fun build(source: StateSource, mode: UpdateMode): Any? = source.build(mode)
}
