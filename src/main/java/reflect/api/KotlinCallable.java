/*
 * Contract for reflective callables that can be run with positional arguments or a parameter map
 * and that expose their signature, visibility and modality.
 */
package reflect.api;

import java.util.List;
import java.util.Map;

public interface KotlinCallable extends kotlin.reflect.KAnnotatedElement {
   Object call(Object... args);

   Object callBy(Map args);

   List getParameters();

   KotlinType getReturnType();

   List getTypeParameters();

   KotlinVisibility getVisibility();

   boolean isAbstract();

   boolean isFinal();

   boolean isOpen();
}
