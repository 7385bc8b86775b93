/*
 * Marker for types that only inherits KAnnotatedElement's members.
 */
package reflect.api;

public interface KotlinType extends kotlin.reflect.KAnnotatedElement {
}
