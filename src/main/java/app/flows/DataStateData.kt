package app.flows

import app.state.DataState

/** The loaded value, read as a property. */
internal val DataState.Loaded<*>.data: Any? get() = value
