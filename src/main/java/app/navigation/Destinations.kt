package app.navigation

/** The screen is ready: NavigationActionHandler calls its onReady callback. */
object ReadyDestination : NavigationDestination()

/** The screen asks to retry: NavigationActionHandler calls its onRetry callback. */
object RetryDestination : NavigationDestination()

/** Navigate to [route]: NavigationActionHandler hands the route to its onAction callback. */
data class ActionDestination(@JvmField val route: String) : NavigationDestination()
