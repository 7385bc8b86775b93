package app.nav

/** A destination of the app's navigation (base of NavDestinationBase). */
abstract class NavDestination
