package app.actions

/** Callbacks of a screen's action handler: [onNotConnected] tells the user the device is offline. */
class ActionCallbacks(val onNotConnected: () -> Unit)
