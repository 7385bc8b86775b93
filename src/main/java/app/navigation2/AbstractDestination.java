/*
 * Abstract NavRoute subtype that adds no members, so subclasses inherit NavRoute unchanged.
 */
package app.navigation2;

public abstract class AbstractDestination extends NavRoute {
}
