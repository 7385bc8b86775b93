/*
 * Provides the shared transition length and a route check, which casts both scope states to
 * NavEntry and compares their destination routes.
 */
package app.ui.theme

import app.utils.AnimatedScope
import navigation.NavEntry

// Longest of the transition durations, in milliseconds.
internal val MAX_SLIDE_WIDTH: Int = maxOf(300, 450, 350)

internal fun AnimatedScope.isSameDestination(): Boolean {
    val targetEntry = targetState() as NavEntry
    val initialEntry = initialState() as NavEntry
    return targetEntry.destination.route == initialEntry.destination.route
}
