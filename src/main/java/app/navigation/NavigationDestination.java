/*
 * Empty abstract base whose subclasses NavigationActionHandler tells apart with instanceof.
 */
package app.navigation;

public abstract class NavigationDestination {
}
