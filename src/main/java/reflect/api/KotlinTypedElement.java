package reflect.api;

/**
 * Combines KotlinDeclaration and KotlinElement and adds no members.
 */
public interface KotlinTypedElement extends KotlinDeclaration, KotlinElement {
}
