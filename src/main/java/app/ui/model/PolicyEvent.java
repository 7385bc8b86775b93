/*
 * Abstract Event subtype with no members, serving as the parent of
 * ValidatePasswordAgainstPoliciesResult.
 */
package app.ui.model;

public abstract class PolicyEvent extends Event {
}
