package callbacks

/** A screen's navigation callback (back, forward). */
typealias NavigationAction = () -> Unit
