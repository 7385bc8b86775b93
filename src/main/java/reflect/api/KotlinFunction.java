package reflect.api;

import ka.e_2;

/**
 * A callable that is also a ka.e_2 and adds checks for function modifiers.
 */
public interface KotlinFunction extends KotlinCallable, e_2 {
   boolean isExternal();

   boolean isInfix();

   boolean isInline();

   boolean isOperator();

   boolean isSuspend();
}
