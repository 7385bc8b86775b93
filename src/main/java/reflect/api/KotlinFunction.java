package reflect.api;

import kotlin.Function;

/**
 * A callable that is also a kotlin.Function and adds checks for function modifiers.
 */
public interface KotlinFunction extends KotlinCallable, Function {
   boolean isExternal();

   boolean isInfix();

   boolean isInline();

   boolean isOperator();

   boolean isSuspend();
}
