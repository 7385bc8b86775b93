package app.navigation

/** A button event of a screen whose view model is a NavigationSink. */
sealed class NavigationButtonEvent

/** The user pressed "ready" (NavigationCallback kind 0). */
object ReadyEvent : NavigationButtonEvent()

/** The user pressed "retry" (NavigationCallback kind 1). */
object RetryEvent : NavigationButtonEvent()
