package watchers

/** The callbacks of a plain screen. */
class ScreenHandlers(val onBack: () -> Unit)
