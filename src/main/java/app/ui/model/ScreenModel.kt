package app.ui.model

/** A screen's callbacks that its message handling reports to: [onError] gets a message and its extra. */
class ScreenModel(@JvmField val onError: (String, Any?) -> Unit)
