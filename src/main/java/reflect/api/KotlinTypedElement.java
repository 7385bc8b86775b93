/*
 * Marker joining KDeclarationContainer and KAnnotatedElement, with no members.
 */
package reflect.api;

public interface KotlinTypedElement extends kotlin.reflect.KDeclarationContainer, kotlin.reflect.KAnnotatedElement {
}
