package app.navigation

import viewmodel.BaseViewModel

/**
 * The view model of the ready/retry screen: the button events of NavigationCallback come in as
 * actions and go out as the destinations NavigationActionHandler routes (ReadyEvent ->
 * ReadyDestination, RetryEvent -> RetryDestination).
 */
class NavigationSink : BaseViewModel<NavigationButtonEvent, Unit, NavigationDestination>(Unit) {

    fun accept(event: NavigationButtonEvent) {
        sendAction(event)
    }

    override fun handleAction(action: NavigationButtonEvent) {
        emit(
            when (action) {
                ReadyEvent -> ReadyDestination
                RetryEvent -> RetryDestination
            },
        )
    }
}
