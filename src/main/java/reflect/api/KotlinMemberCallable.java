/*
 * Marker subtype of KotlinCallable that adds no members.
 */
package reflect.api;

public interface KotlinMemberCallable extends KotlinCallable {
}
