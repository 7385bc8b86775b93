package app.navigation2

/** A route of the app's navigation graph (base of AbstractDestination, returned by ParcelableDestination.getRoute). */
abstract class NavRoute
