/*
 * Abstract subclass of NavDestination that adds no members, so subclasses get NavDestination's
 * behaviour as is.
 */
package app.nav;

public abstract class NavDestinationBase extends NavDestination {
}
